/*
 * Turns an inflated screen layout into one object that holds a typed, final reference to each of
 * its 56 required child views. `inflate` builds the view tree from the layout resource and can
 * attach it to a parent. It then passes the root to `bind`. `bind` looks up each child by id in a
 * fixed order, stops at the first one that is absent, and throws with that id's resource name.
 * When every lookup succeeds, it hands all the views to the constructor, which only stores them.
 * No state is shared beyond these fields, which are set once and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;

/**
 * Implements ViewBinding, so callers reach the layout root through `getRoot()`. Every view field
 * is public and final, and none is null when the object comes from `bind`, because `bind` refuses
 * to construct it unless every lookup returned a view.
 */
public final class RememberWordBinding implements ViewBinding {
  /**
   * The same View object that was passed to `bind`, narrowed to ConstraintLayout. `getRoot()`
   * returns exactly this reference, so adding it to a window or parent adds the whole bound tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clRememberword15;

  @NonNull
  public final ConstraintLayout clRememberword2345;

  @NonNull
  public final ConstraintLayout conslayoutcontent;

  @NonNull
  public final ConstraintLayout consll1;

  @NonNull
  public final ImageView easy_1_5;

  @NonNull
  public final ImageView easy_2_5;

  /**
   * The five Guideline fields are checked like any other view. If the layout drops one of these
   * invisible positioning helpers, `bind` fails even though nothing on screen depends on holding a
   * reference to it.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final TextView iDontKonw;

  @NonNull
  public final TextView iKonw;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView interpretTv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivIsGou1;

  @NonNull
  public final ImageView ivIsGou2;

  @NonNull
  public final ImageView ivIsGou3;

  @NonNull
  public final ImageView ivKou1;

  /**
   * Although its name starts like the ImageView fields, this field is typed LottieAnimationView.
   * The generic lookup in `bind` is followed by an implicit cast to this type, so if the view with
   * this id has another class, `bind` throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final LottieAnimationView ivLaba;

  @NonNull
  public final LottieAnimationView ivLaba1;

  @NonNull
  public final LottieAnimationView ivLaba2;

  @NonNull
  public final LottieAnimationView lavIsGou1;

  @NonNull
  public final LottieAnimationView lavIsGou2;

  @NonNull
  public final LottieAnimationView lavIsGou3;

  @NonNull
  public final LottieAnimationView lavLaba1;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup. No cast can
   * fail here, unlike the typed fields.
   */
  @NonNull
  public final View lineXx;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final RelativeLayout llLookAnswer;

  @NonNull
  public final LottieAnimationView lotawardadd;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final TextView newWordTv;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerviewJdc;

  @NonNull
  public final View subline;

  /**
   * SegmentTabLayout1 comes from the app's own widget package. Its id, like those of tvContinue
   * and viewpager, is resolved through a different R class in `bind`.
   */
  @NonNull
  public final SegmentTabLayout1 tabLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvInterpret;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWordYb1;

  @NonNull
  public final TextView tvWordYb2;

  @NonNull
  public final TextView tvXsFy;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView voiceTv1;

  @NonNull
  public final TextView wordTv1;

  @NonNull
  public final TextView wordnum;

  public RememberWordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clRememberword15, @NonNull ConstraintLayout clRememberword2345,
      @NonNull ConstraintLayout conslayoutcontent, @NonNull ConstraintLayout consll1,
      @NonNull ImageView easy_1_5, @NonNull ImageView easy_2_5, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull TextView iDontKonw, @NonNull TextView iKonw,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imgArrow,
      @NonNull TextView interpretTv1, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivIsGou1, @NonNull ImageView ivIsGou2, @NonNull ImageView ivIsGou3,
      @NonNull ImageView ivKou1, @NonNull LottieAnimationView ivLaba,
      @NonNull LottieAnimationView ivLaba1, @NonNull LottieAnimationView ivLaba2,
      @NonNull LottieAnimationView lavIsGou1, @NonNull LottieAnimationView lavIsGou2,
      @NonNull LottieAnimationView lavIsGou3, @NonNull LottieAnimationView lavLaba1,
      @NonNull View lineXx, @NonNull ConstraintLayout linearLayout4,
      @NonNull RelativeLayout llLookAnswer, @NonNull LottieAnimationView lotawardadd,
      @NonNull LinearLayout ly1, @NonNull TextView newWordTv, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView recyclerviewJdc, @NonNull View subline,
      @NonNull SegmentTabLayout1 tabLayout, @NonNull TextView textView7, @NonNull TextView tvAnswer,
      @NonNull TextView tvContinue, @NonNull TextView tvFy, @NonNull TextView tvInterpret,
      @NonNull TextView tvSentence, @NonNull TextView tvWord1, @NonNull TextView tvWord2,
      @NonNull TextView tvWordYb1, @NonNull TextView tvWordYb2, @NonNull TextView tvXsFy,
      @NonNull ViewPager viewpager, @NonNull TextView voiceTv1, @NonNull TextView wordTv1,
      @NonNull TextView wordnum) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clRememberword15 = clRememberword15;
    this.clRememberword2345 = clRememberword2345;
    this.conslayoutcontent = conslayoutcontent;
    this.consll1 = consll1;
    this.easy_1_5 = easy_1_5;
    this.easy_2_5 = easy_2_5;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.iDontKonw = iDontKonw;
    this.iKonw = iKonw;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgArrow = imgArrow;
    this.interpretTv1 = interpretTv1;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivIsGou1 = ivIsGou1;
    this.ivIsGou2 = ivIsGou2;
    this.ivIsGou3 = ivIsGou3;
    this.ivKou1 = ivKou1;
    this.ivLaba = ivLaba;
    this.ivLaba1 = ivLaba1;
    this.ivLaba2 = ivLaba2;
    this.lavIsGou1 = lavIsGou1;
    this.lavIsGou2 = lavIsGou2;
    this.lavIsGou3 = lavIsGou3;
    this.lavLaba1 = lavLaba1;
    this.lineXx = lineXx;
    this.linearLayout4 = linearLayout4;
    this.llLookAnswer = llLookAnswer;
    this.lotawardadd = lotawardadd;
    this.ly1 = ly1;
    this.newWordTv = newWordTv;
    this.progressBar1 = progressBar1;
    this.recyclerviewJdc = recyclerviewJdc;
    this.subline = subline;
    this.tabLayout = tabLayout;
    this.textView7 = textView7;
    this.tvAnswer = tvAnswer;
    this.tvContinue = tvContinue;
    this.tvFy = tvFy;
    this.tvInterpret = tvInterpret;
    this.tvSentence = tvSentence;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWordYb1 = tvWordYb1;
    this.tvWordYb2 = tvWordYb2;
    this.tvXsFy = tvXsFy;
    this.viewpager = viewpager;
    this.voiceTv1 = voiceTv1;
    this.wordTv1 = wordTv1;
    this.wordnum = wordnum;
  }

  /**
   * Returns the stored root without any lookup. It is covariant with `ViewBinding.getRoot()`, so
   * callers get ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone tree. With a null parent and no attachment, the inflater has
   * no parent to derive layout params from, so the root's own layout_* attributes are not turned
   * into LayoutParams until something later adds it to a container.
   */
  @NonNull
  public static RememberWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and then binds. Failures in `bind` propagate out
   * of this method unchanged.
   */
  @NonNull
  public static RememberWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment on purpose. With true, LayoutInflater would return the parent
    // instead of the inflated root, and `bind` would then look for children and cast the wrong
    // object. The parent is still passed so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_rememberword, parent, false);
    // When attachToParent is true, parent must be non-null, because `addView` is called on it
    // directly. The root is added before binding, so it stays in the parent even if `bind` then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a caller that catches a failure here has to remove the
    // root from the parent itself if it does not want a half-set-up screen.
    return bind(root);
  }

  /**
   * Verifies that the given tree contains every required view and wraps them in a binding. The
   * root must itself be a ConstraintLayout, because it is cast at construction. Each lookup
   * searches below rootView through ViewBindings.findChildViewById; if an id occurs more than
   * once, whichever matching view that search reaches first is the one bound.
   */
  @NonNull
  public static RememberWordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a `break`, it still names the view that was
    // not found, which is the only way the code after the block knows what failed.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any lookup that returns null jumps
    // straight past the return to the error path, and falling off the end of the block is
    // impossible because its last statement returns.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. Only the
      // first missing one in this sequence is named, so a layout missing both cl_detail and
      // wordnum reports cl_detail alone.
      id = com.cynevex.jdfastjdc.R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.cl_detail);
      if (clDetail == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_rememberword_1_5;
      ConstraintLayout clRememberword15 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.cl_rememberword_1_5);
      if (clRememberword15 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_rememberword_2_3_4_5;
      ConstraintLayout clRememberword2345 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.cl_rememberword_2_3_4_5);
      if (clRememberword2345 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.conslayoutcontent;
      ConstraintLayout conslayoutcontent = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.conslayoutcontent);
      if (conslayoutcontent == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.consll1;
      ConstraintLayout consll1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.consll1);
      if (consll1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.easy_1_5;
      ImageView easy_1_5 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.easy_1_5);
      if (easy_1_5 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.easy_2_5;
      ImageView easy_2_5 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.easy_2_5);
      if (easy_2_5 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.guideline12);
      if (guideline12 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.guideline13);
      if (guideline13 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.guideline14);
      if (guideline14 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.guideline17);
      if (guideline17 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.guideline18);
      if (guideline18 == null) {
        break missingId;
      }

      // Each pair of lines follows the same pattern: record the id first, then look it up.
      // Swapping the two steps would make the error path report the previous view's id instead of
      // the one that was not found.
      id = com.cynevex.jdfastjdc.R.id.i_dont_konw;
      TextView iDontKonw = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.i_dont_konw);
      if (iDontKonw == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.i_konw;
      TextView iKonw = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.i_konw);
      if (iKonw == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.interpretTv1;
      TextView interpretTv1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.interpretTv1);
      if (interpretTv1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_bottom);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_is_gou_1;
      ImageView ivIsGou1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_is_gou_1);
      if (ivIsGou1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_is_gou_2;
      ImageView ivIsGou2 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_is_gou_2);
      if (ivIsGou2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_is_gou_3;
      ImageView ivIsGou3 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_is_gou_3);
      if (ivIsGou3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_kou1;
      ImageView ivKou1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_kou1);
      if (ivKou1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_laba;
      LottieAnimationView ivLaba = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_laba);
      if (ivLaba == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_laba_1;
      LottieAnimationView ivLaba1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_laba_1);
      if (ivLaba1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_laba_2;
      LottieAnimationView ivLaba2 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.iv_laba_2);
      if (ivLaba2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_is_gou_1;
      LottieAnimationView lavIsGou1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.lav_is_gou_1);
      if (lavIsGou1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_is_gou_2;
      LottieAnimationView lavIsGou2 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.lav_is_gou_2);
      if (lavIsGou2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_is_gou_3;
      LottieAnimationView lavIsGou3 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.lav_is_gou_3);
      if (lavIsGou3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_laba1;
      LottieAnimationView lavLaba1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.lav_laba1);
      if (lavLaba1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.line_xx;
      View lineXx = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.line_xx);
      if (lineXx == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_look_answer;
      RelativeLayout llLookAnswer = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.ll_look_answer);
      if (llLookAnswer == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lotawardadd;
      LottieAnimationView lotawardadd = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.lotawardadd);
      if (lotawardadd == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.ly1);
      if (ly1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.new_word_tv;
      TextView newWordTv = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.new_word_tv);
      if (newWordTv == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      // The field name and the id differ in form; the lookup uses the id exactly as written in R,
      // so renaming the field does not affect binding.
      id = com.cynevex.jdfastjdc.R.id.recyclerview___jdc;
      RecyclerView recyclerviewJdc = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.recyclerview___jdc);
      if (recyclerviewJdc == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.subline;
      View subline = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.subline);
      if (subline == null) {
        break missingId;
      }

      // This id, tv_continue and viewpager come from the R class of com.valmevik.ntadsdk, not
      // com.cynevex.jdfastjdc. The layout must use the id that resolves to that package's value, or
      // this lookup returns null.
      id = com.valmevik.ntadsdk.R.id.tab_layout;
      SegmentTabLayout1 tabLayout = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_fy;
      TextView tvFy = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_fy);
      if (tvFy == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_interpret;
      TextView tvInterpret = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_interpret);
      if (tvInterpret == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_sentence);
      if (tvSentence == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word_1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_word_1);
      if (tvWord1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word_2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_word_2);
      if (tvWord2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word_yb_1;
      TextView tvWordYb1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_word_yb_1);
      if (tvWordYb1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word_yb_2;
      TextView tvWordYb2 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_word_yb_2);
      if (tvWordYb2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_xs_fy;
      TextView tvXsFy = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_xs_fy);
      if (tvXsFy == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.voiceTv1;
      TextView voiceTv1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.voiceTv1);
      if (voiceTv1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.wordTv1;
      TextView wordTv1 = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.wordTv1);
      if (wordTv1 == null) {
        break missingId;
      }

      // The final check. Getting past it means all 56 lookups returned non-null views of their
      // declared types.
      id = com.cynevex.jdfastjdc.R.id.wordnum;
      TextView wordnum = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.wordnum);
      if (wordnum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found. So a root of
      // another class fails with ClassCastException here, not with the missing-view message, even
      // when the layout's children are all present.
      return new RememberWordBinding((ConstraintLayout) rootView, clDetail, clRememberword15,
          clRememberword2345, conslayoutcontent, consll1, easy_1_5, easy_2_5, guideline12,
          guideline13, guideline14, guideline17, guideline18, iDontKonw, iKonw, imageView3,
          imageView4, imgArrow, interpretTv1, ivBack, ivBottom, ivIsGou1, ivIsGou2, ivIsGou3, ivKou1,
          ivLaba, ivLaba1, ivLaba2, lavIsGou1, lavIsGou2, lavIsGou3, lavLaba1, lineXx, linearLayout4,
          llLookAnswer, lotawardadd, ly1, newWordTv, progressBar1, recyclerviewJdc, subline,
          tabLayout, textView7, tvAnswer, tvContinue, tvFy, tvInterpret, tvSentence, tvWord1,
          tvWord2, tvWordYb1, tvWordYb2, tvXsFy, viewpager, voiceTv1, wordTv1, wordnum);
    }
    // Reached only through a `break`. getResourceName turns the numeric id into a
    // "package:id/entry" string. For example, if every view before i_konw exists but i_konw does
    // not, id holds R.id.i_konw, and the text becomes the app package followed by ":id/i_konw". If
    // the id cannot be resolved in these resources, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying the resource name. Callers see
    // this unchecked exception at inflate or bind time, not a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
