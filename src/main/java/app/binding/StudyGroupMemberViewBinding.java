/*
 * Binds the study group member item layout to seven child views and its ConstraintLayout root,
 * which is stored twice, as rootView and as rootContainer. inflate creates the layout and passes
 * it to bind; bind checks seven ids in order, and a failed lookup ends in a NullPointerException
 * that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.HeaderView;

public final class StudyGroupMemberViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final HeaderView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTaskStatus;

  /**
   * Holds the same object as rootView; bind takes it from the root with a cast rather than a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNum;

  public StudyGroupMemberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull HeaderView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivStar, @NonNull ImageView ivTaskStatus,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvName,
      @NonNull TextView tvSerialNum) {
    this.rootView = rootView;
    this.background = background;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivStar = ivStar;
    this.ivTaskStatus = ivTaskStatus;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView.
    View root = inflater.inflate(R.layout.item_study_group_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupMemberViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // An element with id iv_avatar that is not a HeaderView fails here with ClassCastException
      // rather than with the missing-id error.
      HeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // iv_bg and tv_name come from the fully qualified resource class, the other ids from the
      // imported one; every one must exist in the inflated layout.
      id = com.valmevik.ntadsdk.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout passes the first
      // five checks, then fails with ClassCastException before tv_name and tv_serial_num are
      // searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object, so the two root fields are
      // identical.
      return new StudyGroupMemberViewBinding((ConstraintLayout) rootView, background, ivAvatar, ivBg,
          ivStar, ivTaskStatus, rootContainer, tvName, tvSerialNum);
    }
    // Example: if tv_serial_num is absent, id holds that value after the break, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
