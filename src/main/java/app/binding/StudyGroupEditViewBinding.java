/*
 * Binds an editing layout with a ConstraintLayout root and fourteen required children: text views,
 * an edit field, image views, a radio group with two radio buttons and an inner ConstraintLayout.
 * Either inflate overload inflates the layout and passes the root to bind. bind walks the fourteen
 * IDs in a fixed order, keeps each found view in a local, and calls the constructor only after the
 * last lookup succeeds. A missing child stops the walk at once and ends in a NullPointerException
 * naming that ID, so no binding with a null field is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class StudyGroupEditViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * background is typed as a TextView, so the view with this ID must be one or the lookup's cast
   * in bind fails.
   */
  @NonNull
  public final TextView background;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView line;

  @NonNull
  public final RadioButton rbPrivacy;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor stores all fifteen references without checks; bind is the path that ensures
   * each one is non-null.
   */
  public StudyGroupEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView background, @NonNull ConstraintLayout clContent,
      @NonNull EditText etContent, @NonNull ImageView ivFinish, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderIcon, @NonNull ImageView ivLock, @NonNull TextView line,
      @NonNull RadioButton rbPrivacy, @NonNull RadioButton rbPublic, @NonNull RadioGroup rgTab,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.background = background;
    this.clContent = clContent;
    this.etContent = etContent;
    this.ivFinish = ivFinish;
    this.ivHeader = ivHeader;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivLock = ivLock;
    this.line = line;
    this.rbPrivacy = rbPrivacy;
    this.rbPublic = rbPublic;
    this.rgTab = rgTab;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_group_edit_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    // Adding after inflation keeps root as the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupEditViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing ID. For instance,
    // if everything up to iv_lock is found but line is missing, the exception names line and the
    // radio and text lookups after it never run.
    missingId: {
      id = R.id.background;
      TextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // line and tvTips use ID constants from other packages' R classes, and the lookup uses only
      // their integer values.
      id = com.hjq.shape.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_privacy;
      RadioButton rbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivacy == null) {
        break missingId;
      }

      id = R.id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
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

      id = com.valmevik.ntadsdk.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new StudyGroupEditViewBinding((ConstraintLayout) rootView, background, clContent,
          etContent, ivFinish, ivHeader, ivHeaderIcon, ivLock, line, rbPrivacy, rbPublic, rgTab,
          tvLeftButton, tvRightButton, tvTips);
    }
    // getResourceName converts the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
