/*
 * Wraps the empty_footer_view layout, whose LinearLayout root is the only view it exposes. bind
 * therefore does no child lookups; it only rejects a null view and casts the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

public final class EmptyFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.empty_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFooterBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message "rootView" instead of
    // reaching the cast, which would pass null through. This holds despite the @NonNull
    // annotation, which nothing enforces at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFooterBinding((LinearLayout) rootView);
  }
}
