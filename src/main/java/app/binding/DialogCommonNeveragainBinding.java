/*
 * Binds the dialog_common_neveragain layout: a ConstraintLayout root holding a check box, an inner
 * constraint layout, a linear layout and three text views. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the six children in a fixed order and either
 * returns a fully populated instance or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogCommonNeveragainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout contrain1;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter names differ from the fields: leftTv is stored as leftText, ll1 as linLayout and
   * rightTv as rightText, so argument order, not names, decides what ends up where.
   */
  public DialogCommonNeveragainBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout contrain1, @NonNull TextView leftTv,
      @NonNull LinearLayout ll1, @NonNull TextView rightTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.check = check;
    this.contrain1 = contrain1;
    this.leftText = leftTv;
    this.linLayout = ll1;
    this.rightText = rightTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNeveragainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNeveragainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_neveragain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNeveragainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried,
    // skipping the constructor; for example, a missing right_text leaves id at R.id.right_text,
    // and the message names that view.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contrain1;
      ConstraintLayout contrain1 = ViewBindings.findChildViewById(rootView, id);
      if (contrain1 == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new DialogCommonNeveragainBinding((ConstraintLayout) rootView, check, contrain1,
          leftText, linLayout, rightText, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
