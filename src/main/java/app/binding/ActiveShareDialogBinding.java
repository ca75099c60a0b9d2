/*
 * Binds the share dialog layout to a typed holder that exposes its root ConstraintLayout, two
 * ImageViews and five TextViews as final fields. Both inflate overloads inflate the layout and
 * then hand the result to bind. Callers can also pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws, so any
 * instance it returns has every field non-null.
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

import com.valmevik.ntadsdk.R;

public final class ActiveShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView imgFriends;

  @NonNull
  public final TextView imgQq;

  @NonNull
  public final TextView imgQqZone;

  @NonNull
  public final TextView imgWechat;

  @NonNull
  public final TextView textview1;

  /**
   * Only stores the references and performs no lookup, so code calling it directly must supply all
   * eight views itself.
   */
  public ActiveShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgClose, @NonNull TextView imgFriends, @NonNull TextView imgQq,
      @NonNull TextView imgQqZone, @NonNull TextView imgWechat, @NonNull TextView textview1) {
    this.root = rootView;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgFriends = imgFriends;
    this.imgQq = imgQq;
    this.imgQqZone = imgQqZone;
    this.imgWechat = imgWechat;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActiveShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.dialog_active_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.img1;
      // ViewBindings.findChildViewById searches below the root, not the root itself. A null result
      // jumps past the return with id still holding this view's id.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgfriends;
      TextView imgFriends = ViewBindings.findChildViewById(rootView, id);
      if (imgFriends == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgqq;
      TextView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgqqzone;
      TextView imgQqZone = ViewBindings.findChildViewById(rootView, id);
      if (imgQqZone == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgwechat;
      TextView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActiveShareDialogBinding((ConstraintLayout) rootView, img1, imgClose, imgFriends,
          imgQq, imgQqZone, imgWechat, textview1);
    }
    // id holds the last value assigned before the break, so the order of the checks decides which
    // view is reported. If both imgqq and textview1 were absent, only the imgqq name would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
