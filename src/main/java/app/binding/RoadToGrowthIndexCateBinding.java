/*
 * Binds the item_road_to_growth_index_cate layout to a holder whose one child reference is the
 * item ShapeTextView. The inflate methods create the view tree and pass its root to bind. bind may
 * also be called directly on a root inflated elsewhere. bind requires the root to be a
 * ConstraintLayout and the item id to resolve to a ShapeTextView, and throws otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cynevex.jdfastjdc.R;

public final class RoadToGrowthIndexCateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView item;

  public RoadToGrowthIndexCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadToGrowthIndexCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadToGrowthIndexCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs, rather
    // than the parent. The parent only provides layout params.
    View root = inflater.inflate(R.layout.item_road_to_growth_index_cate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadToGrowthIndexCateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item;
      // The assignment casts to ShapeTextView, so a view of another class under the item id throws
      // ClassCastException instead of the missing-view error.
      ShapeTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new RoadToGrowthIndexCateBinding((ConstraintLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
