/*
 * Binds the activity_notification_setting layout: a ConstraintLayout root and fourteen required
 * children, including two CheckBoxes, an ImageView used under a switch id, and text views for
 * labels and times. inflate creates the tree and passes it to bind. bind resolves the ids one by
 * one in a fixed order. It returns a binding with every field non-null or throws, naming the first
 * id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class NotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCk1;

  @NonNull
  public final LinearLayout llCk2;

  /**
   * Declared as ImageView, not CheckBox. Any on/off state for switch_notification has to be kept
   * by the calling code, since an ImageView has no checked state.
   */
  @NonNull
  public final ImageView switchNotification;

  /**
   * The two push switches are CheckBoxes, so their checked state lives in the views. The lookup
   * fails with ClassCastException if the layout gives these ids another type.
   */
  @NonNull
  public final CheckBox switchReviewPush;

  @NonNull
  public final CheckBox switchStudyPush;

  @NonNull
  public final TextView tvReceiveNotification;

  @NonNull
  public final TextView tvReviewPush;

  @NonNull
  public final TextView tvReviewPushTime;

  @NonNull
  public final TextView tvStudyPush;

  @NonNull
  public final TextView tvStudyPushTime;

  /**
   * Assigns without checks. Only bind ensures that each argument was found under this same root.
   */
  public NotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOther, @NonNull ConstraintLayout constrain1,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LinearLayout llCk1,
      @NonNull LinearLayout llCk2, @NonNull ImageView switchNotification,
      @NonNull CheckBox switchReviewPush, @NonNull CheckBox switchStudyPush,
      @NonNull TextView tvReceiveNotification, @NonNull TextView tvReviewPush,
      @NonNull TextView tvReviewPushTime, @NonNull TextView tvStudyPush,
      @NonNull TextView tvStudyPushTime) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.constrain1 = constrain1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llCk1 = llCk1;
    this.llCk2 = llCk2;
    this.switchNotification = switchNotification;
    this.switchReviewPush = switchReviewPush;
    this.switchStudyPush = switchStudyPush;
    this.tvReceiveNotification = tvReceiveNotification;
    this.tvReviewPush = tvReviewPush;
    this.tvReviewPushTime = tvReviewPushTime;
    this.tvStudyPush = tvStudyPush;
    this.tvStudyPushTime = tvStudyPushTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets fitting layout params, without attaching. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_notification_setting,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first overwrites id, so when a later break runs, id names the view that was
      // missing and not one found earlier.
      id = com.cynevex.jdfastjdc.R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.constrain_1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      // iv_back and iv_bg come from the imported R class; the other ids in this method come from
      // the second R class named in full. Edit ids in the class each line uses.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_ck_1;
      LinearLayout llCk1 = ViewBindings.findChildViewById(rootView, id);
      if (llCk1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_ck_2;
      LinearLayout llCk2 = ViewBindings.findChildViewById(rootView, id);
      if (llCk2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.switch_notification;
      ImageView switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.switch_review_push;
      CheckBox switchReviewPush = ViewBindings.findChildViewById(rootView, id);
      if (switchReviewPush == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.switch_study_push;
      CheckBox switchStudyPush = ViewBindings.findChildViewById(rootView, id);
      if (switchStudyPush == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_receive_notification;
      TextView tvReceiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNotification == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_review_push;
      TextView tvReviewPush = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPush == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_review_push_time;
      TextView tvReviewPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPushTime == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_study_push;
      TextView tvStudyPush = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPush == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_study_push_time;
      TextView tvStudyPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPushTime == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups returned views. The cast requires the passed root
      // to be a ConstraintLayout.
      return new NotificationSettingBinding((ConstraintLayout) rootView, clOther, constrain1, ivBack,
          ivBg, llCk1, llCk2, switchNotification, switchReviewPush, switchStudyPush,
          tvReceiveNotification, tvReviewPush, tvReviewPushTime, tvStudyPush, tvStudyPushTime);
    }
    // Builds a readable name from the failing int id. For instance, a layout lacking only
    // tv_study_push_time reports that id, because every earlier lookup succeeded and it is checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
