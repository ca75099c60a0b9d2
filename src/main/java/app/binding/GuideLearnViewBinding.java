/*
 * Binds a layout with a ConstraintLayout root, three ImageViews and a tips TextView. inflate
 * routes into bind. bind uses the root itself as tipLoginLayout and looks up only the four
 * children, returning the binding or throwing for the first missing one.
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

public final class GuideLearnViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tipLoginLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvLoginMainTips;

  public GuideLearnViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tipLoginLayout, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull TextView tvLoginMainTips) {
    this.rootView = rootView;
    this.tipLoginLayout = tipLoginLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvLoginMainTips = tvLoginMainTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLearnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, and attaching is done afterwards when
   * requested. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static GuideLearnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_main_new_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLearnViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No id lookup happens here: tipLoginLayout is the root cast directly, so it and rootView
      // are the same object. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before any child is checked.
      ConstraintLayout tipLoginLayout = (ConstraintLayout) rootView;

      // ivFirst, ivSecond and ivThird map to imageView25, imageView26 and imageView38 in that
      // order. That order decides which id the exception names when several are missing.
      id = R.id.imageView25;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tv_login_main_tips;
      TextView tvLoginMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMainTips == null) {
        break missingId;
      }

      return new GuideLearnViewBinding((ConstraintLayout) rootView, tipLoginLayout, ivFirst,
          ivSecond, ivThird, tvLoginMainTips);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
