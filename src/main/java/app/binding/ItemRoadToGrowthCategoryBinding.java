/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and bind
 * only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

public final class ItemRoadToGrowthCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * textview refers to the same object as rootView, because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final TextView textview;

  public ItemRoadToGrowthCategoryBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadToGrowthCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadToGrowthCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_road_to_growth_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadToGrowthCategoryBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps both fields from ending up
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textview = (TextView) rootView;

    return new ItemRoadToGrowthCategoryBinding((TextView) rootView, textview);
  }
}
