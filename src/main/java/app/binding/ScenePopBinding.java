/*
 * Binds the view_sence_pop layout, a ConstraintLayout root holding three ImageViews. inflate
 * creates the tree and passes its root to bind. bind looks up img_big, img_pop and img_small in
 * that order and throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ScenePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgPop;

  @NonNull
  public final ImageView imgSmall;

  public ScenePopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBig,
      @NonNull ImageView imgPop, @NonNull ImageView imgSmall) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgPop = imgPop;
    this.imgSmall = imgSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, which bind needs. A
    // given parent only supplies layout params, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sence_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_big;
      ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_pop;
      ImageView imgPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      // The root is cast only after all three lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when every child exists.
      return new ScenePopBinding((ConstraintLayout) rootView, imgBig, imgPop, imgSmall);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
