/*
 * Gathers typed references to the forty child views of one inflated layout plus its
 * ConstraintLayout root, so callers reach each view through a field instead of a lookup. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind resolves every
 * child by id in a fixed order and hands them, in that order, to the constructor. The first id
 * with no matching view ends the search and raises an exception naming that id, so a binding
 * exists only when all forty views were found. getRoot returns the top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.valmevik.ntadsdk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and assigned once in the constructor; nothing in the class re-resolves them, so
 * they stay tied to the tree given to bind.
 */
public final class WordSearchBinding implements ViewBinding {
  /**
   * Taken from bind's argument by a cast, so a layout whose top element is not a ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * blur_view is the first id searched, so a layout lacking it fails before any other view is
   * checked.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout clDetail;

  @NonNull
  public final ConstraintLayout clmore;

  @NonNull
  public final ConstraintLayout clsentence;

  @NonNull
  public final ConstraintLayout conslayoutword;

  /**
   * Filled from the view with id ll_empty, which reaches the constructor as the parameter llEmpty;
   * the field name differs from both.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatEditText etSearch;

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

  @NonNull
  public final TextView interpretTv;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * bind assigns the view found under iv_laba1 to this type, so the layout must declare it as a
   * LottieAnimationView or a subclass.
   */
  @NonNull
  public final LottieAnimationView ivLaba1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lavExampleTv1;

  @NonNull
  public final LottieAnimationView lavExampleTv2;

  @NonNull
  public final LottieAnimationView lavExampleTv3;

  @NonNull
  public final LinearLayout llClear;

  /**
   * The view under ll_pager must be a ConstraintLayout or bind throws ClassCastException.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreSentence;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWordYb1;

  /**
   * Declared as plain View, so any view class under view_line or view_line2 satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final NestedScrollView wordDetail;

  /**
   * All forty-one parameters are positional and many share a type, twelve of them TextView, so
   * swapping two in the call from bind still compiles but wires the wrong views to the fields.
   * llEmpty sits after llClear here, unlike the field order.
   */
  public WordSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull FrameLayout clDetail,
      @NonNull ConstraintLayout clmore, @NonNull ConstraintLayout clsentence,
      @NonNull ConstraintLayout conslayoutword,
      @NonNull AppCompatEditText etSearch, @NonNull TextView exampleDescTv1,
      @NonNull TextView exampleDescTv2, @NonNull TextView exampleDescTv3,
      @NonNull TextView exampleTitleTv, @NonNull TextView exampleTv1,
      @NonNull TextView exampleTv2, @NonNull TextView exampleTv3, @NonNull TextView interpretTv,
      @NonNull ImageView ivClearHistory, @NonNull ImageView ivClearSearch,
      @NonNull LottieAnimationView ivLaba1, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lavExampleTv1, @NonNull LottieAnimationView lavExampleTv2,
      @NonNull LottieAnimationView lavExampleTv3, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout llPager, @NonNull LinearLayout llSentence,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicator1,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull TextView tvCancel, @NonNull TextView tvMoreSentence,
      @NonNull TextView tvWord1, @NonNull TextView tvWordYb1, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPager1,
      @NonNull NestedScrollView wordDetail) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clDetail = clDetail;
    this.clmore = clmore;
    this.clsentence = clsentence;
    this.conslayoutword = conslayoutword;
    this.emptyLayout = llEmpty;
    this.etSearch = etSearch;
    this.exampleDescTv1 = exampleDescTv1;
    this.exampleDescTv2 = exampleDescTv2;
    this.exampleDescTv3 = exampleDescTv3;
    this.exampleTitleTv = exampleTitleTv;
    this.exampleTv1 = exampleTv1;
    this.exampleTv2 = exampleTv2;
    this.exampleTv3 = exampleTv3;
    this.interpretTv = interpretTv;
    this.ivClearHistory = ivClearHistory;
    this.ivClearSearch = ivClearSearch;
    this.ivLaba1 = ivLaba1;
    this.ivTitle = ivTitle;
    this.lavExampleTv1 = lavExampleTv1;
    this.lavExampleTv2 = lavExampleTv2;
    this.lavExampleTv3 = lavExampleTv3;
    this.llClear = llClear;
    this.llPager = llPager;
    this.llSentence = llSentence;
    this.magicIndicator = magicIndicator;
    this.magicIndicator1 = magicIndicator1;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvCancel = tvCancel;
    this.tvMoreSentence = tvMoreSentence;
    this.tvWord1 = tvWord1;
    this.tvWordYb1 = tvWordYb1;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
    this.wordDetail = wordDetail;
  }

  /**
   * Returns the same object as the rootView field; the ConstraintLayout return type narrows the
   * View that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static WordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent, and
    // attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_word_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; ViewBindings.findChildViewById searches
   * the children of rootView and their descendants, never rootView itself.
   */
  @NonNull
  public static WordSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is rewritten before each search, so after a break it still holds the resource that was
    // not found. With every view present but ll_empty, for example, the search stops at the
    // twenty-third step, the message names ll_empty, and the last seventeen ids are never
    // searched.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.blur_view;
      // The local's declared type fixes the cast of the generic result, so a view under this id
      // but of another class throws ClassCastException instead of counting as missing.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_detail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.clmore;
      ConstraintLayout clmore = ViewBindings.findChildViewById(rootView, id);
      if (clmore == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.clsentence;
      ConstraintLayout clsentence = ViewBindings.findChildViewById(rootView, id);
      if (clsentence == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.conslayoutword;
      ConstraintLayout conslayoutword = ViewBindings.findChildViewById(rootView, id);
      if (conslayoutword == null) {
        break missingId;
      }

      // et_search, iv_title, recycler_view, tv_cancel and view_pager come from the imported R
      // class, the other ids from the fully qualified one; either way the id must exist in the
      // tree bind receives.
      id = R.id.et_search;
      // An AppCompatEditText or subclass is required here; a plain EditText under et_search fails
      // the cast.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_desc_tv1;
      TextView exampleDescTv1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_desc_tv2;
      TextView exampleDescTv2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_desc_tv3;
      TextView exampleDescTv3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleDescTv3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_title_tv;
      TextView exampleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitleTv == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_tv1;
      TextView exampleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_tv2;
      TextView exampleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.example_tv3;
      TextView exampleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.interpret_tv;
      TextView interpretTv = ViewBindings.findChildViewById(rootView, id);
      if (interpretTv == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_laba1;
      LottieAnimationView ivLaba1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba1 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_example_tv1;
      LottieAnimationView lavExampleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_example_tv2;
      LottieAnimationView lavExampleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lav_example_tv3;
      LottieAnimationView lavExampleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lavExampleTv3 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_pager;
      ConstraintLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.magic_indicator_1;
      // The constant is magic_indicator_1, with an underscore before the digit, unlike view_pager1
      // and tv_word1; it must match the layout id exactly.
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_more_sentence;
      TextView tvMoreSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSentence == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_word_yb1;
      TextView tvWordYb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWordYb1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.view_pager1;
      ViewPager2 viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Last of the forty lookups; getting past it means every required view was found.
      id = com.cynevex.jdfastjdc.R.id.word_detail;
      NestedScrollView wordDetail = ViewBindings.findChildViewById(rootView, id);
      if (wordDetail == null) {
        break missingId;
      }

      // Argument order follows the constructor signature, not the field order.
      return new WordSearchBinding((ConstraintLayout) rootView, blurView, clDetail, clmore,
          clsentence, conslayoutword, etSearch, exampleDescTv1, exampleDescTv2,
          exampleDescTv3, exampleTitleTv, exampleTv1, exampleTv2, exampleTv3, interpretTv,
          ivClearHistory, ivClearSearch, ivLaba1, ivTitle, lavExampleTv1, lavExampleTv2,
          lavExampleTv3, llClear, llEmpty, llPager, llSentence, magicIndicator, magicIndicator1,
          recyclerView, rl1, rl2, rl3, tvCancel, tvMoreSentence, tvWord1, tvWordYb1, viewLine,
          viewLine2, viewPager, viewPager1, wordDetail);
    }
    // Reached only by a break, so id is the first missing view in search order; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
