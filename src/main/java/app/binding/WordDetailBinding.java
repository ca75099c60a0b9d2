/*
 * Binds the word_detail_view layout to typed references for its ConstraintLayout root and fifteen
 * further views, including loading and error layouts, a Lottie animation, a SegmentTabLayout1 and
 * a ViewPager2. inflate delegates to bind, which looks up fourteen children by id in field order
 * and throws on the first one absent. The fifteenth, consll1, needs no lookup because it is the
 * root itself, so in a binding produced by bind, consll1 and rootView refer to the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;

/**
 * btnRetry is typed TextView, not Button, so the view under btn_retry only has to be a TextView or
 * a subclass of it.
 */
public final class WordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout conslayoutcontent;

  @NonNull
  public final ConstraintLayout consll1;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView interpretTv1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lavLaba1;

  @NonNull
  public final ConstraintLayout netError;

  @NonNull
  public final SegmentTabLayout1 tabLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView voiceTv1;

  @NonNull
  public final TextView wordTv1;

  /**
   * Performs no checks of its own. bind is what guarantees the arguments are non-null, and it
   * passes the root twice, once as rootView and once as consll1.
   */
  public WordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout conslayoutcontent,
      @NonNull ConstraintLayout consll1, @NonNull ImageView imgArrow, @NonNull ImageView imgLoading,
      @NonNull TextView interpretTv1, @NonNull ImageView ivImage,
      @NonNull LottieAnimationView lavLaba1, @NonNull ConstraintLayout netError,
      @NonNull SegmentTabLayout1 tabLayout, @NonNull TextView tvText, @NonNull ViewPager2 viewPager,
      @NonNull TextView voiceTv1, @NonNull TextView wordTv1) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clLoading = clLoading;
    this.conslayoutcontent = conslayoutcontent;
    this.consll1 = consll1;
    this.imgArrow = imgArrow;
    this.imgLoading = imgLoading;
    this.interpretTv1 = interpretTv1;
    this.ivImage = ivImage;
    this.lavLaba1 = lavLaba1;
    this.netError = netError;
    this.tabLayout = tabLayout;
    this.tvText = tvText;
    this.viewPager = viewPager;
    this.voiceTv1 = voiceTv1;
    this.wordTv1 = wordTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching, when requested, is done by the
    // explicit addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.word_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search in id, so a break leaves the failing id for
    // the error message. For example, a missing img_arrow stops the scan with id equal to that id
    // and skips the remaining ten lookups.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.conslayoutcontent;
      ConstraintLayout conslayoutcontent = ViewBindings.findChildViewById(rootView, id);
      if (conslayoutcontent == null) {
        break missingId;
      }

      // The root view itself is the consll1 layout.
      ConstraintLayout consll1 = (ConstraintLayout) rootView;

      // consll1 is taken just before this lookup without any search, because findChildViewById
      // only covers the root's children and never matches the root.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.interpretTv1;
      TextView interpretTv1 = ViewBindings.findChildViewById(rootView, id);
      if (interpretTv1 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_laba1;
      LottieAnimationView lavLaba1 = ViewBindings.findChildViewById(rootView, id);
      if (lavLaba1 == null) {
        break missingId;
      }

      id = R.id.net_error;
      ConstraintLayout netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tab_layout;
      // The found view must be a SegmentTabLayout1; otherwise the assignment throws
      // ClassCastException instead of breaking to the error path.
      SegmentTabLayout1 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.view_pager;
      // The iv_image, tab_layout and view_pager ids come from the fully qualified resource class,
      // unlike the other ids searched here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voiceTv1;
      TextView voiceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv1 == null) {
        break missingId;
      }

      id = R.id.wordTv1;
      TextView wordTv1 = ViewBindings.findChildViewById(rootView, id);
      if (wordTv1 == null) {
        break missingId;
      }

      // The root is cast again here. If it were not a ConstraintLayout, the earlier consll1 cast
      // would already have thrown ClassCastException, right after the third lookup.
      return new WordDetailBinding((ConstraintLayout) rootView, btnRetry, clLoading,
          conslayoutcontent, consll1, imgArrow, imgLoading, interpretTv1, ivImage, lavLaba1,
          netError, tabLayout, tvText, viewPager, voiceTv1, wordTv1);
    }
    // Produces the full resource name of the first missing id, for example one ending in
    // id/net_error when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
