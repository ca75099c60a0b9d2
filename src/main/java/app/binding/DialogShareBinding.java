/*
 * Inflates dialog_share and keeps final references to its root and nine descendant views. The
 * descendants are resolved by id in bind. inflate only creates the tree, optionally attaches it,
 * and hands it to bind. bind casts the root, checks each child in a fixed order and throws
 * NullPointerException naming the first missing id. The root is exposed twice, as root and as
 * clContainer.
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

/**
 * Views of the dialog_share layout. The layout and the textview1 id come from
 * com.cynevex.jdfastjdc.R. Every other id comes from the imported com.valmevik.ntadsdk.R, so each
 * must match the id the inflated layout actually uses.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView imgdownload;

  @NonNull
  public final TextView imgfriends;

  @NonNull
  public final TextView imgqq;

  @NonNull
  public final TextView imgqqzone;

  @NonNull
  public final TextView imgwechat;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final ConstraintLayout viewgroup;

  public DialogShareBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView img1, @NonNull ImageView imgClose,
      @NonNull TextView imgdownload, @NonNull TextView imgfriends, @NonNull TextView imgqq,
      @NonNull TextView imgqqzone, @NonNull TextView imgwechat, @NonNull TextView textview1,
      @NonNull ConstraintLayout viewgroup) {
    this.root = root;
    this.clContainer = clContainer;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgdownload = imgdownload;
    this.imgfriends = imgfriends;
    this.imgqq = imgqq;
    this.imgqqzone = imgqqzone;
    this.imgwechat = imgwechat;
    this.textview1 = textview1;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand afterwards, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.dialog_share, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // clContainer is the root view itself, not a child lookup. Because of this, root and
      // clContainer refer to the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;
      // img_1 is checked first, so if several views are absent, the message names img_1 rather
      // than a later one.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgdownload;
      TextView imgdownload = ViewBindings.findChildViewById(rootView, id);
      if (imgdownload == null) {
        break missingId;
      }

      id = R.id.imgfriends;
      TextView imgfriends = ViewBindings.findChildViewById(rootView, id);
      if (imgfriends == null) {
        break missingId;
      }

      id = R.id.imgqq;
      TextView imgqq = ViewBindings.findChildViewById(rootView, id);
      if (imgqq == null) {
        break missingId;
      }

      id = R.id.imgqqzone;
      TextView imgqqzone = ViewBindings.findChildViewById(rootView, id);
      if (imgqqzone == null) {
        break missingId;
      }

      id = R.id.imgwechat;
      TextView imgwechat = ViewBindings.findChildViewById(rootView, id);
      if (imgwechat == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      // findChildViewById is generic, so the result is cast at this assignment. A view with this
      // id that is not a ConstraintLayout throws ClassCastException instead of reaching the
      // missing-id message.
      ConstraintLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach here. The root is passed in as both root and
      // clContainer.
      return new DialogShareBinding((ConstraintLayout) rootView, clContainer, img1, imgClose,
          imgdownload, imgfriends, imgqq, imgqqzone, imgwechat, textview1, viewgroup);
    }
    // The message uses the id left by the last attempted lookup. For example, if imgqq is absent,
    // it names imgqq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
