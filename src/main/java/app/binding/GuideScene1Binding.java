/*
 * Binds the guide_scene1 layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind finds two image views and one text view under the root, in that order, and returns
 * them with the root cast to ConstraintLayout. The first id it cannot find is reported by resource
 * name in a NullPointerException.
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
 * View Binding for R.layout.guide_scene1
 */
public final class GuideScene1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView contentText;

  /**
   * Keeps the given views without checking them; only bind verifies that each one exists.
   */
  public GuideScene1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull TextView tvContent) {
    this.rootLayout = rootView;
    this.firstImage = imageView25;
    this.secondImage = imageView26;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideScene1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, even though the
    // view is not attached until the check below.
    View root = inflater.inflate(R.layout.guide_scene1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideScene1Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block
    // reports that id.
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

      // The tv_content id comes from the com.valmevik.ntadsdk R class and must match the id in
      // guide_scene1.
      id = com.valmevik.ntadsdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all three lookups have passed.
      return new GuideScene1Binding((ConstraintLayout) rootView, imageView25, imageView26,
          tvContent);
    }
    // If several ids are missing, only the first in lookup order is named; for example, a layout
    // lacking both imageView26 and tv_content reports imageView26.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
