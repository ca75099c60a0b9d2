/*
 * Binds the item_avatar_layout layout: a ConstraintLayout root with a ShapeView, five ImageViews
 * and a TextView. inflate builds the tree from the layout and passes its root to bind. bind looks
 * up the seven children in a fixed order and returns an instance only when all are present.
 * Otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.cynevex.jdfastjdc.R;

public final class ItemAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bgColor;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectBox;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView tvName;

  /**
   * An ImageView, looked up by bind under R.id.tv_no_get.
   */
  @NonNull
  public final ImageView tvNoGet;

  /**
   * Assigns each argument to the field of the same name with no checks; bind supplies only
   * non-null views.
   */
  public ItemAvatarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bgColor,
      @NonNull ImageView ivBgImg, @NonNull ImageView ivImage, @NonNull ImageView ivSelectBox,
      @NonNull ImageView ivUsed, @NonNull TextView tvName, @NonNull ImageView tvNoGet) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.ivBgImg = ivBgImg;
    this.ivImage = ivImage;
    this.ivSelectBox = ivSelectBox;
    this.ivUsed = ivUsed;
    this.tvName = tvName;
    this.tvNoGet = tvNoGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing for null, so the throw after the block names
    // the first missing view; for example, if iv_used is absent, bg_color through iv_select_box
    // were found and the message names iv_used.
    missingId: {
      id = R.id.bg_color;
      ShapeView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.iv_bg_img;
      ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select_box;
      ImageView ivSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBox == null) {
        break missingId;
      }

      id = R.id.iv_used;
      ImageView ivUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_get;
      ImageView tvNoGet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGet == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemAvatarLayoutBinding((ConstraintLayout) rootView, bgColor, ivBgImg, ivImage,
          ivSelectBox, ivUsed, tvName, tvNoGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
