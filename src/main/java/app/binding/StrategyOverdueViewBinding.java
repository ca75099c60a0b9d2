/*
 * Wraps the strategy_overdue_view layout, which has no bound child views, so the binding holds
 * only its ConstraintLayout root. inflate inflates the layout without attaching it, adds the root
 * to parent only on request, and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

public final class StrategyOverdueViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StrategyOverdueViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyOverdueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyOverdueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.strategy_overdue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyOverdueViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this null test, which
    // throws NullPointerException with the message rootView, and the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StrategyOverdueViewBinding((ConstraintLayout) rootView);
  }
}
