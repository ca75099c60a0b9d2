/*
 * Binds network_error_view, rooted in a ConstraintLayout, to btnRetry, ivErrorBack, ivImage and
 * tvText. inflate builds the layout, attaches it to parent only on request and passes the root to
 * bind. bind looks up the four ids in that order and returns a full binding, or throws with the
 * name of the first id that had no matching view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

/**
 * The imported R is com.valmevik.ntadsdk.R. The layout and three ids use com.cynevex.jdfastjdc.R
 * spelled out, so the bare R.id.iv_image belongs to the other package.
 */
public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with btn_retry must be an AppCompatButton or a subclass, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView ivErrorBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  public NetworkErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView ivErrorBack, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivErrorBack = ivErrorBack;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while a non-null parent still provides
    // its layout params.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.network_error_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still set. For example, if btn_retry
    // and tv_text were both missing, the message would name btn_retry, because it is checked
    // first.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_error_back;
      ImageView ivErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorBack == null) {
        break missingId;
      }

      // iv_image is found only if the com.valmevik.ntadsdk.R value equals the id in
      // network_error_view; otherwise bind throws naming it.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NetworkErrorViewBinding((ConstraintLayout) rootView, btnRetry, ivErrorBack, ivImage,
          tvText);
    }
    // The recorded id is resolved against the root's own Resources to produce the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
