/*
 * Binds the spell-complete activity layout to twelve child views plus its ConstraintLayout root.
 * Several field names differ from the ids they are read from; for example, imageView5 holds the
 * view with id iv_icon and textView10 the one with id tv_spellScore, so bind is the place to check
 * which element each field refers to. bind runs twelve lookups in order, stops at the first absent
 * id and throws a NullPointerException naming it; otherwise it builds the binding from the found
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class SpellCompleteActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_icon.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  /**
   * Holds the view with id ll_container.
   */
  @NonNull
  public final LinearLayout ly1;

  /**
   * Holds the view with id tv_newWord.
   */
  @NonNull
  public final TextView newWordTv;

  /**
   * Holds the view with id progressBar.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the view with id tv_spellScore.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Holds the view with id tv_spellTitle.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvRest;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Holds the view with id tv_wordNum.
   */
  @NonNull
  public final TextView wordnum;

  /**
   * Arguments are positional and several share a type, three ImageViews and five TextViews, so a
   * swapped pair in bind's call would still compile; keep that call in the same order as these
   * parameters.
   */
  public SpellCompleteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull LinearLayout ly1, @NonNull TextView newWordTv,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerview,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull TextView tvRest,
      @NonNull View view3, @NonNull TextView wordnum) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ly1 = ly1;
    this.newWordTv = newWordTv;
    this.progressBar1 = progressBar1;
    this.recyclerview = recyclerview;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvRest = tvRest;
    this.view3 = view3;
    this.wordnum = wordnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_spell_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return with id set to the id that failed, so the
    // error reports the first missing view in this order.
    missingId: {
      id = R.id.iv_icon;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      id = R.id.ll_container;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.tv_newWord;
      TextView newWordTv = ViewBindings.findChildViewById(rootView, id);
      if (newWordTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_spellScore;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_spellTitle;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // This id comes from the fully qualified resource class, unlike the others here; the
      // inflated layout must contain it.
      id = com.cynevex.jdfastjdc.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.tv_wordNum;
      TextView wordnum = ViewBindings.findChildViewById(rootView, id);
      if (wordnum == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new SpellCompleteActivityBinding((ConstraintLayout) rootView, imageView5, ivBack,
          ivBottom, ly1, newWordTv, progressBar1, recyclerview, textView10, textView8, tvRest,
          view3, wordnum);
    }
    // Example: if progressBar is absent, the lookups for iv_icon through tv_newWord pass, id is
    // left at R.id.progressBar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
