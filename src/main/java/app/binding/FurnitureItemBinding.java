/*
 * Inflates an item layout and binds its two background images, gray image, main image and white
 * view into final fields. contentLayout is not looked up. bind reuses the root view for it, so
 * root and contentLayout point at the same object.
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

public final class FurnitureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView grayImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View whiteView;

  public FurnitureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivGray, @NonNull ImageView ivImage, @NonNull View viewWhite) {
    this.root = rootView;
    this.contentLayout = clRoot;
    this.background1 = ivBg1;
    this.background2 = ivBg2;
    this.grayImage = ivGray;
    this.image = ivImage;
    this.whiteView = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FurnitureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FurnitureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_tujian_furniture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FurnitureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the cast root instead of a child lookup, so it cannot be missing and needs no
      // id check. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      ImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      // Uses an id from a different R class than the layout's own, so the main image must carry
      // that exact id for the lookup to succeed.
      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_white;
      // Typed as a plain View, so any widget class with this id passes the lookup.
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      return new FurnitureItemBinding((ConstraintLayout) rootView, clRoot, ivBg1, ivBg2, ivGray,
          ivImage, viewWhite);
    }
    // Reports the last id assigned before the break. For example, a missing iv_gray reaches here
    // with id equal to R.id.iv_gray, even though both background images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
