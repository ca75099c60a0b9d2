/*
 * Binds the study-complete screen's layout by holding final references to its animation, image,
 * text, list and scroll views. Either inflate overload inflates the layout and passes the new root
 * to bind. bind resolves each child by id, mixing the imported R with fully qualified ids, and
 * throws on the first one missing. Only a complete set of views reaches the constructor, and
 * getRoot then returns the searched root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.ntadsdk.R;

public final class ActivityStudyCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivHamster;

  @NonNull
  public final ImageView ivNumBg;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddCheese;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecondary;

  /**
   * Assigns each reference unchanged; callers outside bind can pass any views here, so only
   * instances made by bind are known to match the layout.
   */
  public ActivityStudyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivAnimation, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivContentBg, @NonNull ImageView ivHamster,
      @NonNull ImageView ivNumBg, @NonNull ImageView ivTimeBg, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddCheese,
      @NonNull TextView tvLeftButton, @NonNull TextView tvNumber, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleSecondary) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivContentBg = ivContentBg;
    this.ivHamster = ivHamster;
    this.ivNumBg = ivNumBg;
    this.ivTimeBg = ivTimeBg;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAddCheese = tvAddCheese;
    this.tvLeftButton = tvLeftButton;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSecondary = tvTitleSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityStudyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified, so it comes from the other R than the one imported; the views
    // inside this layout must carry the ids that bind asks for from both classes.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_study_complete, parent, false);
    // Adding the view here rather than through the inflater keeps the returned root as the
    // inflated view. A null parent with attachToParent true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that, after any break, the code below still sees
    // the id of the lookup that returned null.
    missingId: {
      // Because of the import, an unqualified R in this file means com.valmevik.ntadsdk.R. Only the
      // fully qualified ids come from the app's R, and each value must match a view in the
      // inflated layout.
      id = R.id.iv_animation;
      // The generic lookup is cast to LottieAnimationView, so a view with this id of another class
      // throws ClassCastException rather than being treated as missing.
      LottieAnimationView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_hamster;
      ImageView ivHamster = ViewBindings.findChildViewById(rootView, id);
      if (ivHamster == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_num_bg;
      ImageView ivNumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_time_bg;
      ImageView ivTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_add_cheese;
      TextView tvAddCheese = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCheese == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_title_secondary;
      TextView tvTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondary == null) {
        break missingId;
      }

      // All nineteen constructor arguments come from successful lookups or from the root itself.
      // The root cast runs last, so a layout missing a child reports that child instead of failing
      // on the root's type.
      return new ActivityStudyCompleteBinding((ConstraintLayout) rootView, ivAnimation, ivBack,
          ivBottomBg, ivContentBg, ivHamster, ivNumBg, ivTimeBg, ivTitle, ivTopBg, recyclerView,
          scrollView, tvAddCheese, tvLeftButton, tvNumber, tvShare, tvTime, tvTitle,
          tvTitleSecondary);
    }
    // Only a break reaches this point. For example, an absent tv_share leaves id holding that
    // value, and the message ends in ":id/tv_share" behind the package that defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
