/*
 * Binds the study_group_get_out_view layout to one object holding the root ConstraintLayout and a
 * typed field for each of its seventeen required child views. inflate creates the layout and hands
 * it to bind. bind resolves every child in a fixed order, then either builds the instance through
 * the constructor or throws, naming the first id it could not find. The fields are final and set
 * once, so an instance keeps the same view references for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class StudyGroupGetOutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final ImageView ivHeader;

  /**
   * rb1 to rb5 are CheckBox views, so each can be checked independently; this class stores none of
   * their checked state.
   */
  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb2;

  @NonNull
  public final CheckBox rb3;

  @NonNull
  public final CheckBox rb4;

  @NonNull
  public final CheckBox rb5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns only and checks nothing; the non-null guarantee holds only for instances built by
   * bind.
   */
  public StudyGroupGetOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clReason,
      @NonNull EditText etContent, @NonNull Flow flow1, @NonNull ImageView ivHeader,
      @NonNull CheckBox rb1, @NonNull CheckBox rb2, @NonNull CheckBox rb3, @NonNull CheckBox rb4,
      @NonNull CheckBox rb5, @NonNull RecyclerView recyclerView, @NonNull TextView tvLeftButton,
      @NonNull TextView tvRightButton, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTextCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clReason = clReason;
    this.etContent = etContent;
    this.flow1 = flow1;
    this.ivHeader = ivHeader;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.recyclerView = recyclerView;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StudyGroupGetOutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below can report which id failed.
    int id;
    // A null lookup breaks to the throw after this block; falling through to the return means all
    // seventeen children were found.
    missingId: {
      // Plain R is the imported R class, which also supplies the layout id used by inflate.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow1;
      // Flow is a ConstraintLayout helper rather than a visible widget, yet it is required like
      // any other child, and its absence fails the whole bind.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rb_1;
      CheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      CheckBox rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      CheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      CheckBox rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      CheckBox rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      // This id and tv_title are read from com.valmevik.ntadsdk.R rather than the app's R class.
      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child lookup has succeeded.
      return new StudyGroupGetOutBinding((ConstraintLayout) rootView, clContent, clReason, etContent,
          flow1, ivHeader, rb1, rb2, rb3, rb4, rb5, recyclerView, tvLeftButton, tvRightButton,
          tvText1, tvText2, tvTextCount, tvTitle);
    }
    // Because lookups stop at the first null, only one name is reported: if both rb_3 and tv_title
    // are missing, the message names rb_3, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StudyGroupGetOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater derive layout params for the root
    // from parent without adding it.
    View root = inflater.inflate(R.layout.study_group_get_out_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout lacking a required child is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static StudyGroupGetOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every time.
    return rootView;
  }
}
