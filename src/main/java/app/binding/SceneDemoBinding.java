/*
 * Binds the views of the activity_scenedemo layout into one object of typed, final references. The
 * inflate overloads build the view tree without attaching it, attach it to a parent when
 * requested, and then delegate to bind. bind resolves seventeen descendants by id in a fixed
 * order. The first one not found ends construction with a NullPointerException carrying that id's
 * resource name. A successful bind passes the views, together with the root cast to
 * ConstraintLayout, to the constructor, which keeps them unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.widget.NLImageView;
import com.valmevik.ntadsdk.R;

public final class SceneDemoBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns, so the other views are reachable only while
   * inside its tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as NLImageView, as are ivGroupStory, ivNotice and ivRoll. Their lookups fail with
   * ClassCastException if the layout declares a plain ImageView under those ids.
   */
  @NonNull
  public final NLImageView ivDynamic;

  @NonNull
  public final ImageView ivGroupEdit;

  @NonNull
  public final ImageView ivGroupNameBg;

  @NonNull
  public final NLImageView ivGroupStory;

  @NonNull
  public final ImageView ivMemberBg1;

  @NonNull
  public final ImageView ivMemberBg2;

  @NonNull
  public final ImageView ivMileage;

  @NonNull
  public final NLImageView ivNotice;

  @NonNull
  public final NLImageView ivRoll;

  /**
   * A LottieAnimationView from the Lottie library, found under lottie_mileage next to the
   * ivMileage image.
   */
  @NonNull
  public final LottieAnimationView lottieMileage;

  /**
   * A plain androidx RecyclerView, unlike the SwipeRecyclerView used by the email screen binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Eighteen parameters, many of the same type, are stored as given with no validation. Callers
   * must keep the exact order that bind uses, because swapping two ImageView or NLImageView
   * arguments still compiles.
   */
  public SceneDemoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull NLImageView ivDynamic, @NonNull ImageView ivGroupEdit,
      @NonNull ImageView ivGroupNameBg, @NonNull NLImageView ivGroupStory,
      @NonNull ImageView ivMemberBg1, @NonNull ImageView ivMemberBg2, @NonNull ImageView ivMileage,
      @NonNull NLImageView ivNotice, @NonNull NLImageView ivRoll,
      @NonNull LottieAnimationView lottieMileage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivDynamic = ivDynamic;
    this.ivGroupEdit = ivGroupEdit;
    this.ivGroupNameBg = ivGroupNameBg;
    this.ivGroupStory = ivGroupStory;
    this.ivMemberBg1 = ivMemberBg1;
    this.ivMemberBg2 = ivMemberBg2;
    this.ivMileage = ivMileage;
    this.ivNotice = ivNotice;
    this.ivRoll = ivRoll;
    this.lottieMileage = lottieMileage;
    this.recyclerView = recyclerView;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attachment fixed at
   * false. addView attaches the root afterwards when attachToParent is true, and it throws a
   * NullPointerException if the parent is null.
   */
  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_scenedemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in the order below, each writing id before searching, so a break always
   * leaves id pointing at the view that was not found. When several views are missing, only the
   * first in this order is named. A lookup that finds a view of another type throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static SceneDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The ids for ivBack and recyclerView come from a different R class than the other ids here,
      // which use the fully qualified one.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_dynamic;
      NLImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_group_edit;
      ImageView ivGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupEdit == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_group_name_bg;
      ImageView ivGroupNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNameBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_group_story;
      NLImageView ivGroupStory = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupStory == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_member_bg1;
      ImageView ivMemberBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBg1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_member_bg2;
      ImageView ivMemberBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBg2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_mileage;
      ImageView ivMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivMileage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_notice;
      NLImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_roll;
      NLImageView ivRoll = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lottie_mileage;
      // Assigning the result to a LottieAnimationView requires the layout to declare that exact
      // type under this id.
      LottieAnimationView lottieMileage = ViewBindings.findChildViewById(rootView, id);
      if (lottieMileage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // the searches, so a root of another type still fails even with all children present.
      return new SceneDemoBinding((ConstraintLayout) rootView, clBottom, clTop, frameLayout, ivBack,
          ivDynamic, ivGroupEdit, ivGroupNameBg, ivGroupStory, ivMemberBg1, ivMemberBg2, ivMileage,
          ivNotice, ivRoll, lottieMileage, recyclerView, tvGroupId, tvGroupName);
    }
    // Builds the message from the resource name of the failed id. getResourceName throws
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
