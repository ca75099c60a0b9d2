/*
 * Binds the guide_main_function_center layout to four typed views: three images and one text view.
 * inflate creates the layout, adds it to a parent when asked, and passes its root to bind. bind
 * finds the children by id, casts the root to ConstraintLayout and builds an object whose final
 * fields are set once. If a child is missing, bind stops with an exception that names it.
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

public final class GuideMainFunctionCenterBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the view it was given, so a root that is not a ConstraintLayout
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView tvLoginMainTips;

  public GuideMainFunctionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView39,
      @NonNull TextView tvLoginMainTips) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView39 = imageView39;
    this.tvLoginMainTips = tvLoginMainTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainFunctionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainFunctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. attachToParent decides on the next line
    // whether the root is actually added.
    View root = inflater.inflate(R.layout.guide_main_function_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainFunctionCenterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Every lookup writes id before searching, so breaking out of this block leaves id at the
    // first view not found, such as R.id.imageView39 when the two images before it exist.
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

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.tv_login_main_tips;
      TextView tvLoginMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMainTips == null) {
        break missingId;
      }

      return new GuideMainFunctionCenterBinding((ConstraintLayout) rootView, imageView25,
          imageView26, imageView39, tvLoginMainTips);
    }
    // The resource name of that id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
