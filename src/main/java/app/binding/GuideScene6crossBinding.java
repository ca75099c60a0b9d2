/*
 * Exposes the four id-bearing views of the guide_scene_6cross layout plus its ConstraintLayout
 * root. Inflation leads into bind, which checks imageView25, imageView26, tv_content and tv_skip
 * in that order. It builds the binding only when all four resolve. The instance holds nothing but
 * these final references.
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

/**
 * A view binding class for the layout {@code R.layout.guide_scene_6cross}.
 */
public final class GuideScene6crossBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView skipText;

  /**
   * tvContent and tvSkip are both TextViews, so swapping their positions here or in bind would
   * compile and silently exchange contentText and skipText.
   */
  public GuideScene6crossBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull TextView tvContent,
      @NonNull TextView tvSkip) {
    this.root = rootView;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.contentText = tvContent;
    this.skipText = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideScene6crossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideScene6crossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the root's layout params, while
    // attachToParent alone decides whether the root is attached.
    View root = inflater.inflate(R.layout.guide_scene_6cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideScene6crossBinding bind(@NonNull View rootView) {
    // The first failing lookup leaves the labeled block with id still set to that view's id; the
    // code after the block runs only after such a failure.
    int id;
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

      // This id is resolved through the com.valmevik.ntadsdk R class, not the app's own R. The
      // layout must use that same id resource or the lookup returns null and bind throws.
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

      return new GuideScene6crossBinding((ConstraintLayout) rootView, imageView25, imageView26,
          tvContent, tvSkip);
    }
    // Whichever lookup failed, the message carries its resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
