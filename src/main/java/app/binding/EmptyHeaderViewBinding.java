/*
 * Binds a layout whose only bound view is its LinearLayout root, with no children looked up.
 * inflate delegates to bind, which wraps the root in the constructor.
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

public final class EmptyHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHeaderViewBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would not throw, so this explicit check keeps a null root from
    // producing a binding whose root field is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyHeaderViewBinding((LinearLayout) rootView);
  }
}
