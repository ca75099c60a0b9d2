/*
 * Binds item_tujian_furniture_layout, whose root is a ShapeLinearLayout, to an ImageView and a
 * name TextView. The layout resource and the child IDs come from two different R classes, so the
 * inflated layout must carry the imported IDs for bind to succeed. bind throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.valmevik.ntadsdk.R;

public final class ItemTujianFurnitureBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * Same view as rootView: bind takes it from the root cast.
   */
  @NonNull
  public final ShapeLinearLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemTujianFurnitureBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout clRoot, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTujianFurnitureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTujianFurnitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class. The R imported in this file is
    // com.valmevik.ntadsdk.R, which supplies the child IDs below.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.item_tujian_furniture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTujianFurnitureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a ShapeLinearLayout throws
      // ClassCastException before any child lookup.
      ShapeLinearLayout clRoot = (ShapeLinearLayout) rootView;

      // If iv_image is missing, id stays R.id.iv_image and tv_name is never searched, so the
      // message below names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTujianFurnitureBinding((ShapeLinearLayout) rootView, clRoot, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
