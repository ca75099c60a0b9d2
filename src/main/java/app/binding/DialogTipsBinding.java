/*
 * Binds the dialog_tips layout, whose ConstraintLayout root holds a content text view, left and
 * right text views and a MediumBoldTextView title. inflate produces the root and delegates to
 * bind. bind requires all four children and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.ccc.weight.view.MediumBoldTextView;
import com.cynevex.jdfastjdc.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final MediumBoldTextView titleTv;

  /**
   * Argument order maps leftTv to leftText and rightTv to rightText; nothing is checked here, and
   * bind calls it only after every lookup returned non-null.
   */
  public DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView leftTv, @NonNull TextView rightTv,
      @NonNull MediumBoldTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.leftText = leftTv;
    this.rightText = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflate time; attaching is done by the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contentTv, left_text, right_text, titleTv; the first null breaks
    // out with id left on that ID, so a missing titleTv, for example, yields a message naming
    // titleTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MediumBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogTipsBinding((ConstraintLayout) rootView, contentTv, leftText, rightText,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
