/*
 * Wraps the study_group_leader_exit_view layout in typed references to its root and nine child
 * views. inflate builds the view tree and delegates to bind, which looks up each child by id in a
 * fixed order and stops at the first one it does not find. bind creates the binding only after all
 * nine lookups succeed and the root casts to ConstraintLayout, so every field of an instance from
 * bind is non-null. A missing view surfaces as a NullPointerException that names that view's
 * resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

/**
 * Binding for study_group_leader_exit_view. Unqualified R here is the imported class, while the
 * layout and most ids use the fully qualified com.cynevex.jdfastjdc.R. Changing the import changes
 * which ids recycler_view, tv_description and tv_title resolve to.
 */
public final class StudyGroupLeaderExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the ten views in the same order that bind finds them; nothing is looked up or checked
   * here, so direct callers must supply matching, non-null views.
   */
  public StudyGroupLeaderExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupLeaderExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's XML layout attributes unapplied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupLeaderExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply; attaching is kept out of the inflater because
    // attaching would make it return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.study_group_leader_exit_view, parent, false);
    // A null parent with attachToParent true fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupLeaderExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in a fixed order, so when several views are missing the message names the
    // earliest one here; for example, with both tv_description and tv_title absent, it reports
    // tv_description.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all nine children were found.
      return new StudyGroupLeaderExitBinding((ConstraintLayout) rootView, clContent, ivHeader,
          recyclerView, tvDescription, tvLeftButton, tvRightButton, tvText1, tvText2, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and that exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported by this exception, never by a null return,
    // so callers of inflate and bind either get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
