/*
 * Binds the full reward dialog layout to a typed holder with twenty-two child references plus the
 * root ConstraintLayout. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves twenty-one children by id in declaration order, aborting with a NullPointerException on
 * the first that is missing. It takes clRewardContainer from the root itself without any lookup.
 * The Lottie animation views, the RollingTextView and the AppCompat widgets are looked up exactly
 * like the plain views, so a returned holder gives callers direct typed access to every part of
 * the dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class RewardFullDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clHost;

  /**
   * Refers to the same object as root, because bind fills it from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRewardContainer;

  @NonNull
  public final ConstraintLayout flAddPackageHost;

  @NonNull
  public final FrameLayout flFooterView;

  @NonNull
  public final AppCompatImageView ivAnimPackage;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWatchMovie;

  @NonNull
  public final LottieAnimationView lottieDoubleReward;

  @NonNull
  public final LottieAnimationView lottieRewardBg;

  @NonNull
  public final RollingTextView rtvNum;

  /**
   * Declared as plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View tvBg;

  /**
   * Also a plain View; callers wanting text methods must cast it themselves.
   */
  @NonNull
  public final View tvContent1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTimer;

  /**
   * The twenty-three parameters are positional, so the call in bind must list the views in exactly
   * this order. Swapping two arguments of the same type would compile and bind the wrong views.
   */
  public RewardFullDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ConstraintLayout clHost, @NonNull ConstraintLayout clRewardContainer,
      @NonNull ConstraintLayout flAddPackageHost, @NonNull FrameLayout flFooterView,
      @NonNull AppCompatImageView ivAnimPackage, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivHeaderTitle, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBack,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWatchMovie, @NonNull LottieAnimationView lottieDoubleReward,
      @NonNull LottieAnimationView lottieRewardBg, @NonNull RollingTextView rtvNum,
      @NonNull View tvBg, @NonNull View tvContent1, @NonNull TextView tvDesc,
      @NonNull TextView tvLeftButton, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTimer) {
    this.root = rootView;
    this.btnGet = btnGet;
    this.clHost = clHost;
    this.clRewardContainer = clRewardContainer;
    this.flAddPackageHost = flAddPackageHost;
    this.flFooterView = flFooterView;
    this.ivAnimPackage = ivAnimPackage;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderTitle = ivHeaderTitle;
    this.ivIcon = ivIcon;
    this.ivIconBack = ivIconBack;
    this.llFooter = llFooter;
    this.llTitle = llTitle;
    this.llWatchMovie = llWatchMovie;
    this.lottieDoubleReward = lottieDoubleReward;
    this.lottieRewardBg = lottieRewardBg;
    this.rtvNum = rtvNum;
    this.tvBg = tvBg;
    this.tvContent1 = tvContent1;
    this.tvDesc = tvDesc;
    this.tvLeftButton = tvLeftButton;
    this.tvName = tvName;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardFullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false, so the root is
    // added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_rewrad_full, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardFullDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get;
      // Each lookup searches only below the root, and the generic return is cast to the declared
      // type. A child with the right id but a different class throws a ClassCastException instead
      // of reaching the missing-view path.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_host;
      ConstraintLayout clHost = ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this entry can never trigger the missing-view
      // error. If the root is not a ConstraintLayout, the cast throws before any later child is
      // checked.
      ConstraintLayout clRewardContainer = (ConstraintLayout) rootView;

      id = R.id.fl_add_package_host;
      ConstraintLayout flAddPackageHost = ViewBindings.findChildViewById(rootView, id);
      if (flAddPackageHost == null) {
        break missingId;
      }

      id = R.id.fl_footer_view;
      FrameLayout flFooterView = ViewBindings.findChildViewById(rootView, id);
      if (flFooterView == null) {
        break missingId;
      }

      id = R.id.iv_anim_package;
      AppCompatImageView ivAnimPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimPackage == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_title;
      ImageView ivHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitle == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_back;
      ImageView ivIconBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBack == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_watch_movie;
      LinearLayout llWatchMovie = ViewBindings.findChildViewById(rootView, id);
      if (llWatchMovie == null) {
        break missingId;
      }

      id = R.id.lottie_double_reward;
      LottieAnimationView lottieDoubleReward = ViewBindings.findChildViewById(rootView, id);
      if (lottieDoubleReward == null) {
        break missingId;
      }

      id = R.id.lottie_reward_bg;
      LottieAnimationView lottieRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardBg == null) {
        break missingId;
      }

      id = R.id.rtv_num;
      // The RollingTextView is resolved the same way as the standard widgets; a missing one leaves
      // id at this value.
      RollingTextView rtvNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvNum == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      View tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already stored as clRewardContainer,
      // so root and clRewardContainer compare equal by reference.
      return new RewardFullDialogBinding((ConstraintLayout) rootView, btnGet, clHost,
          clRewardContainer, flAddPackageHost, flFooterView, ivAnimPackage, ivHeaderBg,
          ivHeaderTitle, ivIcon, ivIconBack, llFooter, llTitle, llWatchMovie, lottieDoubleReward,
          lottieRewardBg, rtvNum, tvBg, tvContent1, tvDesc, tvLeftButton, tvName, tvTimer);
    }
    // id names the first absent child in declaration order. If tv_desc and tv_timer were both
    // missing, the message would name only tv_desc, because the break happens at the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
