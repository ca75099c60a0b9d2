/*
 * Binds a list-item layout with a LinearLayout root and four children: a check image, two plain
 * views and a ShapeTextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the children in order and constructs the binding once all are found, or throws
 * with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cynevex.jdfastjdc.R;

public final class ItemCardCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * left and right are typed only as View, so any view class carrying those IDs satisfies the
   * binding.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final ShapeTextView text;

  public ItemCardCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull View left, @NonNull View right, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.left = left;
    this.right = right;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The ID constants for left, right and text are taken from other packages' R classes rather
      // than the layout's own; only their integer values matter to the lookup.
      id = com.drake.brv.R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = com.drake.brv.R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = coil.gif.R.id.text;
      // The generic lookup is cast to the local variable's type. A view with this ID that is not a
      // ShapeTextView therefore throws ClassCastException instead of reaching the null check.
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCardCategoryBinding((LinearLayout) rootView, ivCheck, left, right, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
