/*
 * Binds the listitem_error layout, a ConstraintLayout root with two TextViews. inflate produces
 * the tree and hands it to bind, which requires both views and throws, naming the first one it
 * cannot find.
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

import com.cynevex.jdfastjdc.R;

public final class ListitemErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorCountTv;

  @NonNull
  public final TextView wordTv;

  public ListitemErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorCountTv,
      @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.errorCountTv = errorCountTv;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has no parent; with it true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ListitemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemErrorBinding bind(@NonNull View rootView) {
    int id;
    // errorCountTv is looked up first; a null breaks out with id on that ID, so the message names
    // the missing view rather than a later one.
    missingId: {
      id = R.id.errorCountTv;
      TextView errorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (errorCountTv == null) {
        break missingId;
      }

      id = R.id.wordTv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      return new ListitemErrorBinding((ConstraintLayout) rootView, errorCountTv, wordTv);
    }
    // getResourceName converts the numeric ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
