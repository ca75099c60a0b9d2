/*
 * Wraps the dialog_email_detail layout, exposing a close ImageView, a RecyclerView, four TextViews
 * and one plain View as final fields. inflate creates the tree from the layout and passes its root
 * to bind. bind searches for the seven children in declaration order and builds the binding only
 * when all are present. If any is missing it throws with the resource name of the first one not
 * found. getRoot returns the ConstraintLayout that holds them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogEmailDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ry1;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  public DialogEmailDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView ry1, @NonNull TextView textView44, @NonNull TextView tvContent,
      @NonNull TextView tvGot, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ry1 = ry1;
    this.textView44 = textView44;
    this.tvContent = tvContent;
    this.tvGot = tvGot;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is attached by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so the error path after the block can report which
    // of the seven views was missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a RecyclerView fails with ClassCastException here rather than returning null.
      id = R.id.ry1;
      RecyclerView ry1 = ViewBindings.findChildViewById(rootView, id);
      if (ry1 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup is the last of seven; reaching it means the six before it were all found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the four TextViews share one
      // type, so swapping two of them would still compile but bind the wrong widget.
      return new DialogEmailDetailBinding((ConstraintLayout) rootView, ivClose, ry1, textView44,
          tvContent, tvGot, tvTitle, view1);
    }
    // getResourceName maps the numeric id back to its entry name; for example a missing tv_got
    // yields a message ending in id/tv_got.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
