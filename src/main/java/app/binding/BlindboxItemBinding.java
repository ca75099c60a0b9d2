/*
 * Gives typed access to the views of the listitem_blindbox layout. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up each required child by id and returns a
 * new binding. bind can also wrap a tree that was inflated elsewhere. The fields are final and are
 * set once by the constructor.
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

public final class BlindboxItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout room;

  public BlindboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView21,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout room) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.ivIcon = ivIcon;
    this.room = room;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlindboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlindboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.listitem_blindbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlindboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // room is the root view itself, cast, so room and rootView are the same object. A root that
      // is not a ConstraintLayout throws ClassCastException here, after both child lookups have
      // succeeded.
      ConstraintLayout room = (ConstraintLayout) rootView;

      return new BlindboxItemBinding((ConstraintLayout) rootView, imageView21, ivIcon, room);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
