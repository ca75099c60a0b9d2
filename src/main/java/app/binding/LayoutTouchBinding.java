/*
 * Binds the layout_touch layout, whose FrameLayout root is exposed twice, as root and as
 * groupLayout, beside a Lottie animation view. The inflate overloads end in bind. There the Lottie
 * view is the only id lookup, so its absence is the only missing view that makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

/**
 * A view binding class for the layout {@code R.layout.layout_touch}.
 */
public final class LayoutTouchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout groupLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * When built by bind, rootView and groupLayout are the same object, so a change made through
   * either field affects one view.
   */
  public LayoutTouchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout groupLayout,
      @NonNull LottieAnimationView lottieAnim) {
    this.root = rootView;
    this.groupLayout = groupLayout;
    this.animationView = lottieAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the group layout.
      FrameLayout groupLayout = (FrameLayout) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new LayoutTouchBinding((FrameLayout) rootView, groupLayout, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
