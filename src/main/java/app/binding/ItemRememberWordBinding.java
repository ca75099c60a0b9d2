/*
 * Holds the views of the item_rememberword layout in public final fields, so callers reach each
 * child without repeated lookups. The inflate overloads build the layout and pass its root to
 * bind. bind can also be called on a view the caller already has. bind finds each child by id,
 * reuses the root as room, and passes everything to the constructor. If a required child is
 * absent, bind throws a NullPointerException instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

public final class ItemRememberWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTouch;

  @NonNull
  public final LottieAnimationView ivItemIstrue;

  @NonNull
  public final LinearLayout ll;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerContentFy;

  @NonNull
  public final TextView tvAnswerContentWord;

  @NonNull
  public final TextView tvAnswersp;

  @NonNull
  public final View whiteCircle;

  public ItemRememberWordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTouch,
      @NonNull LottieAnimationView ivItemIstrue, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout room, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerContentFy, @NonNull TextView tvAnswerContentWord,
      @NonNull TextView tvAnswersp, @NonNull View whiteCircle) {
    this.rootView = rootView;
    this.flTouch = flTouch;
    this.ivItemIstrue = ivItemIstrue;
    this.ll = ll;
    this.room = room;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerContentFy = tvAnswerContentFy;
    this.tvAnswerContentWord = tvAnswerContentWord;
    this.tvAnswersp = tvAnswersp;
    this.whiteCircle = whiteCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. The
    // parent still supplies layout params for the root. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rememberword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed. Reaching
    // the return skips the error path below.
    missingId: {
      id = R.id.fl_touch;
      FrameLayout flTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTouch == null) {
        break missingId;
      }

      id = R.id.iv_item_istrue;
      LottieAnimationView ivItemIstrue = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIstrue == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast sits midway through the lookups. With fl_touch, iv_item_istrue and ll present but
      // a root that is not a ConstraintLayout, bind throws ClassCastException here before checking
      // the remaining ids.
      ConstraintLayout room = (ConstraintLayout) rootView;

      id = R.id.tvAnswerContent;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAnswerContent_fy;
      TextView tvAnswerContentFy = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContentFy == null) {
        break missingId;
      }

      id = R.id.tvAnswerContent_word;
      TextView tvAnswerContentWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContentWord == null) {
        break missingId;
      }

      id = R.id.tvAnswersp;
      TextView tvAnswersp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersp == null) {
        break missingId;
      }

      id = R.id.white_circle;
      View whiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (whiteCircle == null) {
        break missingId;
      }

      return new ItemRememberWordBinding((ConstraintLayout) rootView, flTouch, ivItemIstrue, ll,
          room, tvAnswerContent, tvAnswerContentFy, tvAnswerContentWord, tvAnswersp, whiteCircle);
    }
    // getResourceName yields the package-qualified form, for example package:id/white_circle, when
    // that is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
