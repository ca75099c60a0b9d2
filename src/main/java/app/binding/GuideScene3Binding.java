/*
 * Binds the guide_scene3 layout, whose root is a ConstraintLayout, to four typed child views.
 * inflate builds the layout, optionally attaches it to a parent and passes the root to bind. bind
 * looks up imageView25, imageView26, tvContent and tvSkip in that order and throws on the first
 * one that is absent.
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

public final class GuideScene3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores the views unchecked; bind is the path that guarantees each is non-null.
   */
  public GuideScene3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull TextView tvContent, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.tvContent = tvContent;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideScene3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideScene3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, while a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.guide_scene3, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideScene3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only a failed lookup leaves this block. If both imageView26 and tv_skip were missing, the
    // break after imageView26 fires first, so only that name reaches the message.
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      // This id comes from com.valmevik.ntadsdk.R, not the app R. The view is found only if that
      // field holds the same value as the id used in guide_scene3; otherwise bind throws naming
      // it.
      id = com.valmevik.ntadsdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GuideScene3Binding((ConstraintLayout) rootView, imageView25, imageView26, tvContent,
          tvSkip);
    }
    // The id left by the last attempted lookup is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
