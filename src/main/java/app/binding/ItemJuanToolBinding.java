/*
 * Inflates item_juan_tool_layout and keeps final references to its ConstraintLayout root, four
 * ImageViews and one TextView found by id. inflate creates and optionally attaches the tree, then
 * calls bind. bind resolves the ids in a fixed order and throws NullPointerException naming the
 * first one absent.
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

import com.cynevex.jdfastjdc.R;

public final class ItemJuanToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imgcircle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvName;

  public ItemJuanToolBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
      @NonNull ImageView imgcircle, @NonNull ImageView ivAvatar, @NonNull ImageView ivLock,
      @NonNull TextView tvName) {
    this.root = root;
    this.background = background;
    this.imgcircle = imgcircle;
    this.ivAvatar = ivAvatar;
    this.ivLock = ivLock;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJuanToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuanToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item layout params from that parent
    // without adding it. Attaching is done separately so that bind gets the item's own root.
    View root = inflater.inflate(R.layout.item_juan_tool_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuanToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // background is checked first, so if several views are absent, the message names background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imgcircle;
      ImageView imgcircle = ViewBindings.findChildViewById(rootView, id);
      if (imgcircle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // tv_name is resolved from com.valmevik.ntadsdk.R, while every other id here uses the
      // imported app R. The inflated layout must carry a view with that id.
      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout. Other root types throw ClassCastException after
      // all five lookups pass.
      return new ItemJuanToolBinding((ConstraintLayout) rootView, background, imgcircle, ivAvatar,
          ivLock, tvName);
    }
    // id still holds the lookup that broke out. For example, if iv_lock is absent, the message
    // names iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
