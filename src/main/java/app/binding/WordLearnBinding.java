/*
 * Binds the views of the activity_word_learn layout to typed, final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, casts it to its field type and
 * hands them all to the constructor. One nested sub-layout is wrapped in its own
 * NetworkErrorViewBinding instead of being kept as a bare View. If any id yields no view, bind
 * stops at that step and throws a NullPointerException naming the missing resource, so a binding
 * returned by bind has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cynevex.jdfastjdc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per view, fixed for the binding's life because every field is final; the
 * object keeps no other state and does no work beyond the lookups in bind.
 */
public final class WordLearnBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to ConstraintLayout, so
   * a layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first id checked in bind, so a layout lacking it fails before any other view is searched.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * A FrameLayout, unlike the neighbouring cl fields, which are ConstraintLayouts; the lookup
   * casts to FrameLayout, so the view's class in the layout must match.
   */
  @NonNull
  public final FrameLayout clDetail;

  @NonNull
  public final ConstraintLayout clDetailBtn;

  @NonNull
  public final ConstraintLayout clModuleoneBtn;

  @NonNull
  public final ConstraintLayout clModuletowBtn;

  @NonNull
  public final ConstraintLayout clRememberword2;

  /**
   * The same object as rootView: bind takes it by casting the root rather than by searching,
   * because the child lookup only searches below the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clmore;

  @NonNull
  public final ConstraintLayout clsentence;

  @NonNull
  public final ConstraintLayout clsentencetrans;

  @NonNull
  public final LottieAnimationView collectIv;

  @NonNull
  public final ConstraintLayout conslayoutword;

  @NonNull
  public final ImageView easy;

  /**
   * A nested binding built from the view with id error_view, giving typed access to that
   * sub-layout's children; the lookups for those children happen in NetworkErrorViewBinding.bind,
   * not here.
   */
  @NonNull
  public final NetworkErrorViewBinding errorView;

  @NonNull
  public final TextView exampleDescTv1;

  @NonNull
  public final TextView exampleDescTv2;

  @NonNull
  public final TextView exampleDescTv3;

  @NonNull
  public final TextView exampleTitleTv;

  @NonNull
  public final TextView exampleTv1;

  @NonNull
  public final TextView exampleTv2;

  @NonNull
  public final TextView exampleTv3;

  /**
   * Guidelines are ConstraintLayout anchors, but bind finds and checks them like any other view,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final TextView iDontKonw;

  @NonNull
  public final TextView iKonw;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final TextView interpretTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGuideStep;

  @NonNull
  public final ImageView ivGuideStep5;

  @NonNull
  public final ImageView ivKou1;

  @NonNull
  public final ImageView ivLaba;

  /**
   * Typed as LottieAnimationView, while the similarly named ivLaba is a plain ImageView; the cast
   * in bind follows the field type, so changing a view's class in the layout requires the same
   * change here.
   */
  @NonNull
  public final LottieAnimationView ivLaba1;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LottieAnimationView lavExampleTv1;

  @NonNull
  public final LottieAnimationView lavExampleTv2;

  @NonNull
  public final LottieAnimationView lavExampleTv3;

  /**
   * Its id comes from another package's R class rather than the app's own, so bind relies on the
   * layout using that same id entry.
   */
  @NonNull
  public final View line;

  /**
   * Typed as ConstraintLayout even though llSentence below is a LinearLayout; go by the declared
   * type, not the prefix.
   */
  @NonNull
  public final ConstraintLayout llPager;

  @NonNull
  public final LinearLayout llSentence;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView nextWord;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Held only as a reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewJdc;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Like line, its id is taken from another package's R class instead of the app's.
   */
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvGuideFirst;

  @NonNull
  public final TextView tvGuideSecond;

  @NonNull
  public final TextView tvGuideThird;

  @NonNull
  public final TextView tvInterpret;

  @NonNull
  public final TextView tvKnowNext;

  @NonNull
  public final TextView tvKnowWrong;

  @NonNull
  public final TextView tvMoreSentence;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWordYb1;

  @NonNull
  public final TextView tvXsFy;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Its id is also read from another package's R class, while viewPager1 uses the app's own R.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final TextView wordnum;

  public WordLearnBinding(@NonNull ConstraintLayout rootView, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout clDetail, @NonNull ConstraintLayout clDetailBtn,
      @NonNull ConstraintLayout clModuleoneBtn, @NonNull ConstraintLayout clModuletowBtn,
      @NonNull ConstraintLayout clRememberword2, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clmore, @NonNull ConstraintLayout clsentence,
      @NonNull ConstraintLayout clsentencetrans, @NonNull LottieAnimationView collectIv,
      @NonNull ConstraintLayout conslayoutword, @NonNull ImageView easy,
      @NonNull NetworkErrorViewBinding errorView, @NonNull TextView exampleDescTv1,
      @NonNull TextView exampleDescTv2, @NonNull TextView exampleDescTv3,
      @NonNull TextView exampleTitleTv, @NonNull TextView exampleTv1, @NonNull TextView exampleTv2,
      @NonNull TextView exampleTv3, @NonNull Guideline guideline1, @NonNull Guideline guideline17,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline36,
      @NonNull TextView iDontKonw, @NonNull TextView iKonw, @NonNull ImageView imageMiddle,
      @NonNull ImageView imageView3, @NonNull ImageView imgProgress, @NonNull TextView interpretTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivGuideStep,
      @NonNull ImageView ivGuideStep5, @NonNull ImageView ivKou1, @NonNull ImageView ivLaba,
      @NonNull LottieAnimationView ivLaba1, @NonNull ImageView ivSet,
      @NonNull LottieAnimationView lavExampleTv1, @NonNull LottieAnimationView lavExampleTv2,
      @NonNull LottieAnimationView lavExampleTv3, @NonNull View line,
      @NonNull ConstraintLayout llPager, @NonNull LinearLayout llSentence,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicator1,
      @NonNull NestedScrollView nestedScrollView2, @NonNull TextView nextWord,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerviewJdc,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tvAnswer, @NonNull TextView tvContinue, @NonNull TextView tvFy,
      @NonNull TextView tvGuideFirst, @NonNull TextView tvGuideSecond,
      @NonNull TextView tvGuideThird, @NonNull TextView tvInterpret, @NonNull TextView tvKnowNext,
      @NonNull TextView tvKnowWrong, @NonNull TextView tvMoreSentence, @NonNull TextView tvSentence,
      @NonNull TextView tvWord1, @NonNull TextView tvWordYb1, @NonNull TextView tvXsFy,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPager1, @NonNull TextView wordnum) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clDetail = clDetail;
    this.clDetailBtn = clDetailBtn;
    this.clModuleoneBtn = clModuleoneBtn;
    this.clModuletowBtn = clModuletowBtn;
    this.clRememberword2 = clRememberword2;
    this.clRoot = clRoot;
    this.clmore = clmore;
    this.clsentence = clsentence;
    this.clsentencetrans = clsentencetrans;
    this.collectIv = collectIv;
    this.conslayoutword = conslayoutword;
    this.easy = easy;
    this.errorView = errorView;
    this.exampleDescTv1 = exampleDescTv1;
    this.exampleDescTv2 = exampleDescTv2;
    this.exampleDescTv3 = exampleDescTv3;
    this.exampleTitleTv = exampleTitleTv;
    this.exampleTv1 = exampleTv1;
    this.exampleTv2 = exampleTv2;
    this.exampleTv3 = exampleTv3;
    this.guideline1 = guideline1;
    this.guideline17 = guideline17;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline36 = guideline36;
    this.iDontKonw = iDontKonw;
    this.iKonw = iKonw;
    this.imageMiddle = imageMiddle;
    this.imageView3 = imageView3;
    this.imgProgress = imgProgress;
    this.interpretTv = interpretTv;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivGuideStep = ivGuideStep;
    this.ivGuideStep5 = ivGuideStep5;
    this.ivKou1 = ivKou1;
    this.ivLaba = ivLaba;
    this.ivLaba1 = ivLaba1;
    this.ivSet = ivSet;
    this.lavExampleTv1 = lavExampleTv1;
    this.lavExampleTv2 = lavExampleTv2;
    this.lavExampleTv3 = lavExampleTv3;
    this.line = line;
    this.llPager = llPager;
    this.llSentence = llSentence;
    this.magicIndicator = magicIndicator;
    this.magicIndicator1 = magicIndicator1;
    this.nestedScrollView2 = nestedScrollView2;
    this.nextWord = nextWord;
    this.progressBar1 = progressBar1;
    this.recyclerviewJdc = recyclerviewJdc;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvAnswer = tvAnswer;
    this.tvContinue = tvContinue;
    this.tvFy = tvFy;
    this.tvGuideFirst = tvGuideFirst;
    this.tvGuideSecond = tvGuideSecond;
    this.tvGuideThird = tvGuideThird;
    this.tvInterpret = tvInterpret;
    this.tvKnowNext = tvKnowNext;
    this.tvKnowWrong = tvKnowWrong;
    this.tvMoreSentence = tvMoreSentence;
    this.tvSentence = tvSentence;
    this.tvWord1 = tvWord1;
    this.tvWordYb1 = tvWordYb1;
    this.tvXsFy = tvXsFy;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
    this.wordnum = wordnum;
  }

  /**
   * Returns the exact rootView given to the constructor; for both inflate overloads this is the
   * layout's own root, never the parent ViewGroup, even when it was attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no parent to resolve against
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static WordLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static WordLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the root afterwards, because inflate with attach set
    // to true returns the parent rather than the layout root, and bind must receive the layout
    // root. The parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_word_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside the parent if bind
    // then throws for a missing view.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout that contains
   * every id looked up below.
   */
  @NonNull
  public static WordLearnBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step assigns it before the search, so after a
    // break it still identifies the view that was missing.
    int id;
    // A labelled block used as a single failure exit: any failed lookup breaks out to the error
    // path after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.blurView;
      // findChildViewById searches the root's descendants and casts the match to the declared
      // type; a view of the wrong class throws ClassCastException here instead of the missing-view
      // error.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      // Example: if blurView is found but cl_detail is absent, the break at that step leaves id
      // equal to R.id.cl_detail, and the error message names that entry.
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail_btn;
      ConstraintLayout clDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (clDetailBtn == null) {
        break missingId;
      }

      id = R.id.cl_moduleone_btn;
      ConstraintLayout clModuleoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (clModuleoneBtn == null) {
        break missingId;
      }

      id = R.id.cl_moduletow_btn;
      ConstraintLayout clModuletowBtn = ViewBindings.findChildViewById(rootView, id);
      if (clModuletowBtn == null) {
        break missingId;
      }

      id = R.id.cl_rememberword2;
      ConstraintLayout clRememberword2 = ViewBindings.findChildViewById(rootView, id);
      if (clRememberword2 == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged: the root itself is cast, which throws
      // ClassCastException if it is another class; this step runs only after the first six lookups
      // succeed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clmore;
      ConstraintLayout clmore = ViewBindings.findChildViewById(rootView, id);
      if (clmore == null) {
        break missingId;
      }

      id = R.id.clsentence;
      ConstraintLayout clsentence = ViewBindings.findChildViewById(rootView, id);
      if (clsentence == null) {
        break missingId;
      }

      id = R.id.clsentencetrans;
      ConstraintLayout clsentencetrans = ViewBindings.findChildViewById(rootView, id);
      if (clsentencetrans == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      LottieAnimationView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.conslayoutword;
      ConstraintLayout conslayoutword = ViewBindings.findChildViewById(rootView, id);
      if (conslayoutword == null) {
        break missingId;
      }

      id = R.id.easy;
      ImageView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Found as a plain View because the field holds the nested binding, which is built on the
      // next step.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so NetworkErrorViewBinding.bind never receives null
      // from here, and its own lookups run before the remaining views of this layout are checked.
      NetworkErrorViewBinding binding_errorView = NetworkErrorViewBinding.bind(errorView);

      id = R.id.example_desc_tv1;
      TextView exampleDescTv1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv1 == null) {
        break missingId;
      }

      id = R.id.example_desc_tv2;
      TextView exampleDescTv2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv2 == null) {
        break missingId;
      }

      id = R.id.example_desc_tv3;
      TextView exampleDescTv3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv3 == null) {
        break missingId;
      }

      id = R.id.example_title_tv;
      TextView exampleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitleTv == null) {
        break missingId;
      }

      id = R.id.example_tv1;
      TextView exampleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv1 == null) {
        break missingId;
      }

      id = R.id.example_tv2;
      TextView exampleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv2 == null) {
        break missingId;
      }

      id = R.id.example_tv3;
      TextView exampleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv3 == null) {
        break missingId;
      }

      // The five guidelines are each checked separately, in the order listed, and none is
      // optional.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.i_dont_konw;
      TextView iDontKonw = ViewBindings.findChildViewById(rootView, id);
      if (iDontKonw == null) {
        break missingId;
      }

      id = R.id.i_konw;
      TextView iKonw = ViewBindings.findChildViewById(rootView, id);
      if (iKonw == null) {
        break missingId;
      }

      id = R.id.imageMiddle;
      ImageView imageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.interpret_tv;
      TextView interpretTv = ViewBindings.findChildViewById(rootView, id);
      if (interpretTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_guide_step;
      ImageView ivGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStep == null) {
        break missingId;
      }

      id = R.id.iv_guide_step5;
      ImageView ivGuideStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStep5 == null) {
        break missingId;
      }

      id = R.id.iv_kou1;
      ImageView ivKou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivKou1 == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      ImageView ivLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.iv_laba1;
      LottieAnimationView ivLaba1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba1 == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // Each of the three numbered Lottie views is checked on its own; a layout that provides only
      // some of them still fails at the first one it lacks.
      id = R.id.lav_example_tv1;
      LottieAnimationView lavExampleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv1 == null) {
        break missingId;
      }

      id = R.id.lav_example_tv2;
      LottieAnimationView lavExampleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv2 == null) {
        break missingId;
      }

      id = R.id.lav_example_tv3;
      LottieAnimationView lavExampleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv3 == null) {
        break missingId;
      }

      // The id is read from another package's R class; the check works the same way, and a missing
      // view is reported by that package's resource name.
      id = com.hjq.shape.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      ConstraintLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.next_word;
      TextView nextWord = ViewBindings.findChildViewById(rootView, id);
      if (nextWord == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_jdc;
      RecyclerView recyclerviewJdc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJdc == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Another id read from a different package's R class; a failure here reports the resource
      // name of that package's entry.
      id = com.valmevik.ntadsdk.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_fy;
      TextView tvFy = ViewBindings.findChildViewById(rootView, id);
      if (tvFy == null) {
        break missingId;
      }

      id = R.id.tv_guide_first;
      TextView tvGuideFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFirst == null) {
        break missingId;
      }

      id = R.id.tv_guide_second;
      TextView tvGuideSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSecond == null) {
        break missingId;
      }

      id = R.id.tv_guide_third;
      TextView tvGuideThird = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideThird == null) {
        break missingId;
      }

      id = R.id.tv_interpret;
      TextView tvInterpret = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpret == null) {
        break missingId;
      }

      id = R.id.tv_know_next;
      TextView tvKnowNext = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowNext == null) {
        break missingId;
      }

      id = R.id.tv_know_wrong;
      TextView tvKnowWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowWrong == null) {
        break missingId;
      }

      id = R.id.tv_more_sentence;
      TextView tvMoreSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSentence == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word_yb1;
      TextView tvWordYb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWordYb1 == null) {
        break missingId;
      }

      id = R.id.tv_xs_fy;
      TextView tvXsFy = ViewBindings.findChildViewById(rootView, id);
      if (tvXsFy == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The pager's id also comes from that other package's R, while view_pager1 on the next
      // lookup uses the app's own.
      id = com.valmevik.ntadsdk.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager1;
      ViewPager2 viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means every required view was found
      // and cast.
      id = R.id.wordnum;
      TextView wordnum = ViewBindings.findChildViewById(rootView, id);
      if (wordnum == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so the rootView and clRoot
      // fields end up referring to the same object.
      return new WordLearnBinding((ConstraintLayout) rootView, blurView, clDetail, clDetailBtn,
          clModuleoneBtn, clModuletowBtn, clRememberword2, clRoot, clmore, clsentence,
          clsentencetrans, collectIv, conslayoutword, easy, binding_errorView, exampleDescTv1,
          exampleDescTv2, exampleDescTv3, exampleTitleTv, exampleTv1, exampleTv2, exampleTv3,
          guideline1, guideline17, guideline2, guideline3, guideline36, iDontKonw, iKonw,
          imageMiddle, imageView3, imgProgress, interpretTv, ivBack, ivBottom, ivGuideStep,
          ivGuideStep5, ivKou1, ivLaba, ivLaba1, ivSet, lavExampleTv1, lavExampleTv2,
          lavExampleTv3, line, llPager, llSentence, magicIndicator, magicIndicator1,
          nestedScrollView2, nextWord, progressBar1, recyclerviewJdc, rl1, rl2, rl3, tvAnswer,
          tvContinue, tvFy, tvGuideFirst, tvGuideSecond, tvGuideThird, tvInterpret, tvKnowNext,
          tvKnowWrong, tvMoreSentence, tvSentence, tvWord1, tvWordYb1, tvXsFy, viewLine, viewLine2,
          viewPager, viewPager1, wordnum);
    }
    // Reached only through a break; getResourceName turns the int id held in id back into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so a layout variant that lacks any of
    // these ids fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
