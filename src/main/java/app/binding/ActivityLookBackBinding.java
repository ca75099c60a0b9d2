/*
 * Connects the activity_look_back layout to typed fields. inflate turns the layout resource into a
 * view tree, bind looks up each required child by id, and the constructor stores the results in
 * final fields that callers then read directly. Every lookup must succeed: the first absent id
 * stops binding and is reported by its resource name in a NullPointerException. The root must be a
 * ConstraintLayout because bind casts it to one. The view with id error is wrapped in a nested
 * NetworkErrorViewBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.MyConstraintView;
import com.cynevex.jdfastjdc.widget.spannable.SpanTextView;

/**
 * Holds one reference per bound view, and every field is final, so a binding always describes the
 * tree it was created from; inflating again yields a new binding rather than updating this one.
 */
public final class ActivityLookBackBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bottomLine1;

  @NonNull
  public final ImageView bottomLine2;

  @NonNull
  public final AppCompatButton btnRetry1;

  @NonNull
  public final AppCompatButton btnRetry2;

  @NonNull
  public final FrameLayout clDetail;

  @NonNull
  public final MyConstraintView container;

  @NonNull
  public final ConstraintLayout empty1;

  @NonNull
  public final ConstraintLayout empty2;

  /**
   * Not a view but a nested binding over the view found by id error, so that view's own children
   * are reached through this field rather than by separate lookups here.
   */
  @NonNull
  public final NetworkErrorViewBinding error;

  @NonNull
  public final ConstraintLayout error1;

  @NonNull
  public final ConstraintLayout error2;

  @NonNull
  public final ConstraintLayout firstPage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imgLoading1;

  @NonNull
  public final AppCompatImageView imgLoading2;

  /**
   * Distinct from backIv: backIv is found by back_iv from this app's R class, while ivBack is
   * found by iv_back from another package's R class.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEnd1;

  @NonNull
  public final ImageView ivErrorImage1;

  @NonNull
  public final ImageView ivErrorImage2;

  @NonNull
  public final LottieAnimationView ivPlayExample1;

  @NonNull
  public final LottieAnimationView ivPlayExample2;

  @NonNull
  public final LottieAnimationView ivPlayWord1;

  @NonNull
  public final LottieAnimationView ivPlayWord2;

  @NonNull
  public final ConstraintLayout loading1;

  @NonNull
  public final ConstraintLayout loading2;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ConstraintLayout secondPage;

  @NonNull
  public final ImageView topLine1;

  @NonNull
  public final ImageView topLine2;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEnd1;

  @NonNull
  public final TextView tvErrorText1;

  @NonNull
  public final TextView tvErrorText2;

  @NonNull
  public final SpanTextView tvExample1;

  @NonNull
  public final SpanTextView tvExample2;

  @NonNull
  public final TextView tvExampleTitle1;

  @NonNull
  public final TextView tvExampleTitle2;

  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvPage1;

  @NonNull
  public final TextView tvPage2;

  @NonNull
  public final TextView tvRoot1;

  @NonNull
  public final TextView tvRoot2;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  public ActivityLookBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView bottomLine1, @NonNull ImageView bottomLine2,
      @NonNull AppCompatButton btnRetry1, @NonNull AppCompatButton btnRetry2,
      @NonNull FrameLayout clDetail, @NonNull MyConstraintView container,
      @NonNull ConstraintLayout empty1, @NonNull ConstraintLayout empty2,
      @NonNull NetworkErrorViewBinding error, @NonNull ConstraintLayout error1,
      @NonNull ConstraintLayout error2, @NonNull ConstraintLayout firstPage,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView imgLoading1, @NonNull AppCompatImageView imgLoading2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivEnd,
      @NonNull ImageView ivEnd1, @NonNull ImageView ivErrorImage1,
      @NonNull ImageView ivErrorImage2, @NonNull LottieAnimationView ivPlayExample1,
      @NonNull LottieAnimationView ivPlayExample2, @NonNull LottieAnimationView ivPlayWord1,
      @NonNull LottieAnimationView ivPlayWord2, @NonNull ConstraintLayout loading1,
      @NonNull ConstraintLayout loading2, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ConstraintLayout secondPage,
      @NonNull ImageView topLine1, @NonNull ImageView topLine2, @NonNull TextView tvBackground,
      @NonNull TextView tvEnd, @NonNull TextView tvEnd1, @NonNull TextView tvErrorText1,
      @NonNull TextView tvErrorText2, @NonNull SpanTextView tvExample1,
      @NonNull SpanTextView tvExample2, @NonNull TextView tvExampleTitle1,
      @NonNull TextView tvExampleTitle2, @NonNull TextView tvExplain1,
      @NonNull TextView tvExplain2, @NonNull TextView tvPage1, @NonNull TextView tvPage2,
      @NonNull TextView tvRoot1, @NonNull TextView tvRoot2, @NonNull TextView tvSymbol1,
      @NonNull TextView tvSymbol2, @NonNull TextView tvWord1, @NonNull TextView tvWord2) {
    // Assignment only: nothing here inflates or looks up views, and nothing checks that the given
    // views belong to rootView's tree.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.btnRetry1 = btnRetry1;
    this.btnRetry2 = btnRetry2;
    this.clDetail = clDetail;
    this.container = container;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.error = error;
    this.error1 = error1;
    this.error2 = error2;
    this.firstPage = firstPage;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imgLoading1 = imgLoading1;
    this.imgLoading2 = imgLoading2;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivEnd = ivEnd;
    this.ivEnd1 = ivEnd1;
    this.ivErrorImage1 = ivErrorImage1;
    this.ivErrorImage2 = ivErrorImage2;
    this.ivPlayExample1 = ivPlayExample1;
    this.ivPlayExample2 = ivPlayExample2;
    this.ivPlayWord1 = ivPlayWord1;
    this.ivPlayWord2 = ivPlayWord2;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.secondPage = secondPage;
    this.topLine1 = topLine1;
    this.topLine2 = topLine2;
    this.tvBackground = tvBackground;
    this.tvEnd = tvEnd;
    this.tvEnd1 = tvEnd1;
    this.tvErrorText1 = tvErrorText1;
    this.tvErrorText2 = tvErrorText2;
    this.tvExample1 = tvExample1;
    this.tvExample2 = tvExample2;
    this.tvExampleTitle1 = tvExampleTitle1;
    this.tvExampleTitle2 = tvExampleTitle2;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvPage1 = tvPage1;
    this.tvPage2 = tvPage2;
    this.tvRoot1 = tvRoot1;
    this.tvRoot2 = tvRoot2;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
    // need no cast.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is detached, and the caller
   * attaches it.
   */
  @NonNull
  public static ActivityLookBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // root's layout_ attributes are not applied until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. Passing true
    // would make inflate return the parent rather than the layout's root, which bind could not
    // use. The parent still supplies matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_look_back, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding only if all
   * of them are present. It also works on a tree inflated elsewhere, as long as that tree matches
   * this layout. Each result is typed by the local variable it is assigned to, so a view of an
   * incompatible class causes a ClassCastException rather than a null.
   */
  @NonNull
  public static ActivityLookBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Only the return at the end leaves the block normally, so reaching the code after the block
    // always means a view is missing.
    missingId: {
      id = R.id.back_iv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        // Stops at the first absent view, so only the earliest missing one in this order is
        // reported. For example, if both bottom_line1 and tv_word2 are absent, only bottom_line1
        // is named.
        break missingId;
      }

      id = R.id.bottom_line1;
      ImageView bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      ImageView bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.btn_retry_1;
      AppCompatButton btnRetry1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry1 == null) {
        break missingId;
      }

      id = R.id.btn_retry_2;
      AppCompatButton btnRetry2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry2 == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // This id, like the ones for error and iv_back, comes from another package's R class. The
      // lookup still searches this layout, so a view in this layout must carry that id.
      id = com.hjq.shape.R.id.container;
      MyConstraintView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_1;
      ConstraintLayout empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty_2;
      ConstraintLayout empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Reached only after the error view has been found, so the nested bind always gets a
      // non-null view. Whatever it throws propagates from here, before any of the later lookups
      // run.
      NetworkErrorViewBinding binding_error = NetworkErrorViewBinding.bind(error);

      id = R.id.error_1;
      ConstraintLayout error1 = ViewBindings.findChildViewById(rootView, id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error_2;
      ConstraintLayout error2 = ViewBindings.findChildViewById(rootView, id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.first_page;
      ConstraintLayout firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_loading_1;
      AppCompatImageView imgLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading1 == null) {
        break missingId;
      }

      id = R.id.img_loading_2;
      AppCompatImageView imgLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading2 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_end1;
      ImageView ivEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd1 == null) {
        break missingId;
      }

      id = R.id.iv_error_image_1;
      ImageView ivErrorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage1 == null) {
        break missingId;
      }

      id = R.id.iv_error_image_2;
      ImageView ivErrorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage2 == null) {
        break missingId;
      }

      id = R.id.iv_play_example_1;
      LottieAnimationView ivPlayExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayExample1 == null) {
        break missingId;
      }

      id = R.id.iv_play_example_2;
      LottieAnimationView ivPlayExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayExample2 == null) {
        break missingId;
      }

      id = R.id.iv_play_word_1;
      LottieAnimationView ivPlayWord1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWord1 == null) {
        break missingId;
      }

      id = R.id.iv_play_word_2;
      LottieAnimationView ivPlayWord2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWord2 == null) {
        break missingId;
      }

      id = R.id.loading_1;
      ConstraintLayout loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading_2;
      ConstraintLayout loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      // The field rl1 is found by id rl, not rl_1, while its partner rl2 uses rl_2. Renaming
      // either id in the layout means changing the matching lookup here.
      id = R.id.rl;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.second_page;
      ConstraintLayout secondPage = ViewBindings.findChildViewById(rootView, id);
      if (secondPage == null) {
        break missingId;
      }

      id = R.id.top_line1;
      ImageView topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.top_line2;
      ImageView topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end1;
      TextView tvEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_error_text_1;
      TextView tvErrorText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText1 == null) {
        break missingId;
      }

      id = R.id.tv_error_text_2;
      TextView tvErrorText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText2 == null) {
        break missingId;
      }

      id = R.id.tv_example_1;
      SpanTextView tvExample1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample1 == null) {
        break missingId;
      }

      id = R.id.tv_example_2;
      SpanTextView tvExample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample2 == null) {
        break missingId;
      }

      id = R.id.tv_example_title_1;
      TextView tvExampleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle1 == null) {
        break missingId;
      }

      // tv_example_title2 has no underscore before the digit, unlike tv_example_title_1 above;
      // tv_explain2 below differs from tv_explain_1 in the same way.
      id = R.id.tv_example_title2;
      TextView tvExampleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_explain_1;
      TextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      TextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_page1;
      TextView tvPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage1 == null) {
        break missingId;
      }

      id = R.id.tv_page2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      id = R.id.tv_root1;
      TextView tvRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot1 == null) {
        break missingId;
      }

      id = R.id.tv_root2;
      TextView tvRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol2;
      TextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for any other root, even when every child
      // was found.
      return new ActivityLookBackBinding((ConstraintLayout) rootView, backIv, bottomLine1,
          bottomLine2, btnRetry1, btnRetry2, clDetail, container, empty1, empty2, binding_error,
          error1, error2, firstPage, guideline, guideline1, imgLoading1, imgLoading2, ivBack,
          ivBottom, ivEnd, ivEnd1, ivErrorImage1, ivErrorImage2, ivPlayExample1, ivPlayExample2,
          ivPlayWord1, ivPlayWord2, loading1, loading2, rl1, rl2, secondPage, topLine1, topLine2,
          tvBackground, tvEnd, tvEnd1, tvErrorText1, tvErrorText2, tvExample1, tvExample2,
          tvExampleTitle1, tvExampleTitle2, tvExplain1, tvExplain2, tvPage1, tvPage2, tvRoot1,
          tvRoot2, tvSymbol1, tvSymbol2, tvWord1, tvWord2);
    }
    // Converts the failing numeric id into its full resource name, in the form package:id/name, so
    // the message names the view; a missing tv_word2, for example, yields a name ending in
    // id/tv_word2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals a layout that
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
