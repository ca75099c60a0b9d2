/*
 * Binds the item_sign_in_seven layout, rooted in a FrameLayout, to five child views, including a
 * ShapeFrameLayout from com.hjq.shape and a RewardLightEffectView. inflate creates the layout,
 * optionally attaches it, then calls bind. bind looks up each id in turn and either returns a
 * complete binding or throws, naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.RewardLightEffectView;

public final class ItemSignInSevenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flSignAfter;

  /**
   * The view with id iv_anim must be a RewardLightEffectView. The generic result of
   * findChildViewById is cast at its assignment in bind, so another type fails with
   * ClassCastException there.
   */
  @NonNull
  public final RewardLightEffectView ivAnim;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  public ItemSignInSevenBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeFrameLayout flSignAfter, @NonNull RewardLightEffectView ivAnim,
      @NonNull ImageView ivImage, @NonNull TextView tvDay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSignAfter = flSignAfter;
    this.ivAnim = ivAnim;
    this.ivImage = ivImage;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_sign_in_seven, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInSevenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw with id holding that lookup's id. Since
    // fl_sign_after is checked first, a layout missing every child reports fl_sign_after.
    missingId: {
      id = R.id.fl_sign_after;
      ShapeFrameLayout flSignAfter = ViewBindings.findChildViewById(rootView, id);
      if (flSignAfter == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      RewardLightEffectView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // iv_image and tv_name come from com.valmevik.ntadsdk.R. They match only if those fields hold
      // the same values as the ids in item_sign_in_seven.
      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a FrameLayout.
      return new ItemSignInSevenBinding((FrameLayout) rootView, flSignAfter, ivAnim, ivImage, tvDay,
          tvName);
    }
    // getResourceName builds the package:type/entry name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
