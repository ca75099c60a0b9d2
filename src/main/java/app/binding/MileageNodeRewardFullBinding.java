/*
 * Connects the views of the dialog_mileage_node_rewrad_full layout to final typed fields, so
 * callers reach them without repeated findViewById calls. A caller either inflates the layout
 * through an inflate method, which ends in bind, or hands an already inflated root to bind. bind
 * looks up twenty-seven child views in a fixed order, stops at the first missing one and reports
 * it by resource name. When all are present, it builds the binding with twenty-nine references,
 * counting the root twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class MileageNodeRewardFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final CheckBox cbSelect2;

  @NonNull
  public final CheckBox cbSelect3;

  /**
   * Not looked up by id: bind assigns the root itself here, so clContainer and rootView name the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHost;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRewardHost;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Typed as ConstraintLayout, so the view under the flAddPackageHost id must be a
   * ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flAddPackageHost;

  @NonNull
  public final AppCompatImageView ivAnimPackage;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LottieAnimationView lottieRewardBg;

  @NonNull
  public final LottieAnimationView lottieRewardBg2;

  @NonNull
  public final LottieAnimationView lottieRewardBg3;

  /**
   * Declared as plain View, so bind only checks that tv_bg exists and accepts any view class
   * there. tvContent1 below works the same way.
   */
  @NonNull
  public final View tvBg;

  @NonNull
  public final View tvContent1;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as AppCompatTextView, unlike tvName2 and tvName3, so the view found under tv_name must
   * be an AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  public MileageNodeRewardFullBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull CheckBox cbSelect2, @NonNull CheckBox cbSelect3,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHost,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clLayout2,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRewardHost,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout flAddPackageHost,
      @NonNull AppCompatImageView ivAnimPackage, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivHeaderTitle, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIconBack, @NonNull LinearLayout llTitle,
      @NonNull LottieAnimationView lottieRewardBg, @NonNull LottieAnimationView lottieRewardBg2,
      @NonNull LottieAnimationView lottieRewardBg3, @NonNull View tvBg,
      @NonNull View tvContent1, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvName3) {
    // Every field is final and set once here, so a binding cannot be repointed at other views
    // after construction. The constructor does no checks of its own; bind is the path that checks
    // each reference for null and type.
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cbSelect2 = cbSelect2;
    this.cbSelect3 = cbSelect3;
    this.clContainer = clContainer;
    this.clHost = clHost;
    this.clLayout1 = clLayout1;
    this.clLayout2 = clLayout2;
    this.clLeft = clLeft;
    this.clRewardHost = clRewardHost;
    this.clRight = clRight;
    this.flAddPackageHost = flAddPackageHost;
    this.ivAnimPackage = ivAnimPackage;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderTitle = ivHeaderTitle;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIconBack = ivIconBack;
    this.llTitle = llTitle;
    this.lottieRewardBg = lottieRewardBg;
    this.lottieRewardBg2 = lottieRewardBg2;
    this.lottieRewardBg3 = lottieRewardBg3;
    this.tvBg = tvBg;
    this.tvContent1 = tvContent1;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, the same object held in clContainer.
    return rootView;
  }

  @NonNull
  public static MileageNodeRewardFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageNodeRewardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root that bind needs. The parent argument still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_mileage_node_rewrad_full, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageNodeRewardFullBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is named. For example, if both cb_select3 and tv_name3 are missing, cb_select3 is
      // reported.
      id = R.id.btn_get;
      // The assignment casts the found view to Button, so a view of another class under btn_get
      // throws ClassCastException here instead of the missing-view exception. Each typed lookup
      // below behaves the same way.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cb_select2;
      CheckBox cbSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect2 == null) {
        break missingId;
      }

      id = R.id.cb_select3;
      CheckBox cbSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect3 == null) {
        break missingId;
      }

      // The root itself becomes clContainer with no id lookup. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before any later view is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Nested ConstraintLayouts are found by id like any other child, so each must carry its id
      // in the layout even if no code reads it through this binding.
      id = R.id.cl_host;
      ConstraintLayout clHost = ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      id = R.id.cl_layout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_layout2;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_reward_host;
      ConstraintLayout clRewardHost = ViewBindings.findChildViewById(rootView, id);
      if (clRewardHost == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.flAddPackageHost;
      ConstraintLayout flAddPackageHost = ViewBindings.findChildViewById(rootView, id);
      if (flAddPackageHost == null) {
        break missingId;
      }

      // Declared as AppCompatImageView, a narrower type than the other image fields, so the
      // ivAnimPackage view must be of that class or a subclass.
      id = R.id.ivAnimPackage;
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

      // This id comes from com.valmevik.ntadsdk.R rather than the app's R, so the layout must use
      // that package's iv_icon id. tv_desc and tv_name below work the same way.
      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_back;
      ImageView ivIconBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Each of the three Lottie views is required separately; a layout with only lottie_reward_bg
      // and lottie_reward_bg2 stops at lottie_reward_bg3.
      id = R.id.lottie_reward_bg;
      LottieAnimationView lottieRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardBg == null) {
        break missingId;
      }

      id = R.id.lottie_reward_bg2;
      LottieAnimationView lottieRewardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardBg2 == null) {
        break missingId;
      }

      id = R.id.lottie_reward_bg3;
      LottieAnimationView lottieRewardBg3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardBg3 == null) {
        break missingId;
      }

      // Only presence is checked for tv_bg, since the local is plain View and the assignment adds
      // no class check.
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

      // Like iv_icon above, this id and tv_name below come from the other package's R. A view with
      // the app's own tv_desc id would not be found.
      id = com.valmevik.ntadsdk.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // rootView is cast again here and refers to the same object as clContainer, so both fields
      // point to one view.
      return new MileageNodeRewardFullBinding((ConstraintLayout) rootView, btnGet, cbSelect2,
          cbSelect3, clContainer, clHost, clLayout1, clLayout2, clLeft, clRewardHost, clRight,
          flAddPackageHost, ivAnimPackage, ivHeaderBg, ivHeaderTitle, ivIcon, ivIcon2, ivIcon3,
          ivIconBack, llTitle, lottieRewardBg, lottieRewardBg2, lottieRewardBg3, tvBg, tvContent1,
          tvDesc, tvName, tvName2, tvName3);
    }
    // Turns the numeric id into its full resource name, so a missing btn_get is reported as
    // something like com.cynevex.jdfastjdc:id/btn_get rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in NullPointerException, so callers get a runtime failure at bind time
    // instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
