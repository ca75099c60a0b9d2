/*
 * Collects the views of the activity_spellword layout, including an EditText, a CustomKeyboard and
 * an included error subtree, into one object for the screen that shows it. inflate creates the
 * tree and calls bind. bind walks the ids in field order, breaks out on the first absent one and
 * throws naming it, so on success every field is non-null. The included error view is wrapped in
 * its own NetworkErrorViewBinding, and the root layout is exposed both as rootView and as room.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.CustomKeyboard;

/**
 * {@link ViewBinding} class for the views in activity_spellword.xml file.
 */
public final class SpellWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSpell;

  /**
   * A nested binding rather than a view; the included layout's children are reached through this
   * object instead of through separate fields here.
   */
  @NonNull
  public final NetworkErrorViewBinding errorView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LottieAnimationView ivCollectXx;

  @NonNull
  public final LottieAnimationView ivLaba;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CustomKeyboard keyboardView;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final TextView newWordTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView, because bind assigns the root to it instead of searching.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final View textLine;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSubmitNext;

  @NonNull
  public final TextView wordnum;

  public SpellWordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edSpell,
      @NonNull NetworkErrorViewBinding errorView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView7, @NonNull LottieAnimationView ivCollectXx,
      @NonNull LottieAnimationView ivLaba, @NonNull ImageView ivMore,
      @NonNull CustomKeyboard keyboardView, @NonNull ConstraintLayout ll1,
      @NonNull LinearLayout ly1, @NonNull TextView newWordTv, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout room, @NonNull View textLine, @NonNull TextView tvAnswer,
      @NonNull TextView tvContent, @NonNull TextView tvEnd, @NonNull TextView tvSubmitNext,
      @NonNull TextView wordnum) {
    this.rootView = rootView;
    this.edSpell = edSpell;
    this.errorView = errorView;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.ivCollectXx = ivCollectXx;
    this.ivLaba = ivLaba;
    this.ivMore = ivMore;
    this.keyboardView = keyboardView;
    this.ll1 = ll1;
    this.ly1 = ly1;
    this.newWordTv = newWordTv;
    this.progressBar = progressBar;
    this.room = room;
    this.textLine = textLine;
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvSubmitNext = tvSubmitNext;
    this.wordnum = wordnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the view is attached afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spellword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ed_spell;
      EditText edSpell = ViewBindings.findChildViewById(rootView, id);
      if (edSpell == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Found as a plain View first, so the null check can report error_view by name before the
      // nested bind runs on it.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // If NetworkErrorViewBinding.bind throws, the exception leaves this method directly. The
      // missingId handling below covers only nulls returned by the lookups in this block.
      NetworkErrorViewBinding binding_errorView = NetworkErrorViewBinding.bind(errorView);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_collect_xx;
      LottieAnimationView ivCollectXx = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectXx == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      // FragmentRememberWordBinding binds R.id.iv_laba as an ImageView, but here the view must be
      // a LottieAnimationView or this assignment throws ClassCastException.
      LottieAnimationView ivLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.newWordTv;
      TextView newWordTv = ViewBindings.findChildViewById(rootView, id);
      if (newWordTv == null) {
        break missingId;
      }

      // An integer literal id, matched and reported by name exactly like the R constants around
      // it.
      id = 2131297753;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is assigned directly, with no lookup, since ViewBindings.findChildViewById checks
      // only the root's descendants. The cast fails if the top element is not a ConstraintLayout.
      ConstraintLayout room = (ConstraintLayout) rootView;

      id = R.id.text_line;
      View textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_submit_next;
      TextView tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      id = R.id.wordnum;
      TextView wordnum = ViewBindings.findChildViewById(rootView, id);
      if (wordnum == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. rootView is cast once more, so the
      // rootView and room fields share one object, and the nested binding_errorView replaces the
      // raw error view.
      return new SpellWordBinding((ConstraintLayout) rootView, edSpell, binding_errorView,
          imageView2, imageView7, ivCollectXx, ivLaba, ivMore, keyboardView, ll1, ly1, newWordTv,
          progressBar, room, textLine, tvAnswer, tvContent, tvEnd, tvSubmitNext, wordnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
