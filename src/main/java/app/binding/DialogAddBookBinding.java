/*
 * Inflates dialog_add_book_layout and keeps final references to its ConstraintLayout root and five
 * child views found by id. Both inflate overloads only build the view tree, optionally attach it
 * to a parent, and pass it to bind. bind looks up each child in a fixed order and returns an
 * immutable instance, or throws NullPointerException naming the first id it could not find. A tree
 * inflated elsewhere can be passed to bind directly.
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

public final class DialogAddBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  public DialogAddBookBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbCheck,
      @NonNull TextView leftTv, @NonNull LinearLayout llContent, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.cbCheck = cbCheck;
    this.leftTv = leftTv;
    this.llContent = llContent;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. With attachToRoot true, inflate would return the parent, and
    // bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.dialog_add_book_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and leaves id holding the lookup that failed. If cb_check is found
    // but left_tv is not, id equals R.id.left_tv and the message names left_tv.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException, but
      // only after all five lookups have succeeded.
      return new DialogAddBookBinding((ConstraintLayout) rootView, cbCheck, leftTv, llContent,
          rightTv, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
