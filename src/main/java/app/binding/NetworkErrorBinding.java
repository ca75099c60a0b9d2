/*
 * Inflates the network-error view and binds its retry button, image and text into final fields,
 * throwing with the missing id's name if any of them is absent. The imported R is not the layout's
 * own class. The layout, the button id and the text id are written with their full package, while
 * only the image id comes from the imported class.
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

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public NetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.root = rootView;
    this.retryButton = btnRetry;
    this.image = ivImage;
    this.text = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated root.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.include_network_error_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.btn_retry;
      // Assigned to AppCompatButton, so the view with this id must be that class or a subclass, or
      // the assignment throws ClassCastException.
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The only id taken from the imported R class. The layout must use that id for the image to
      // be found.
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

      return new NetworkErrorBinding((ConstraintLayout) rootView, btnRetry, ivImage, tvText);
    }
    // Example: a missing tv_text leaves id equal to the text view's id after the button and image
    // were found, so the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
