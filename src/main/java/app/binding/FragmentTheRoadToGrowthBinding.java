/*
 * Inflates fragment_the_road_to_growth and keeps final references to its ConstraintLayout root, a
 * FrameLayout and an AutoScrollRecyclerView found by id. inflate builds and optionally attaches
 * the tree, then delegates to bind. bind resolves both children in order and fails with
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView;

public final class FragmentTheRoadToGrowthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flHost;

  @NonNull
  public final AutoScrollRecyclerView rvCategory;

  public FragmentTheRoadToGrowthBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flHost, @NonNull AutoScrollRecyclerView rvCategory) {
    this.root = root;
    this.flHost = flHost;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTheRoadToGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheRoadToGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_the_road_to_growth, parent, false);
    // Attaching needs a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheRoadToGrowthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fl_host;
      FrameLayout flHost = ViewBindings.findChildViewById(rootView, id);
      if (flHost == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // The generic lookup is cast at this assignment. A view with this id that is not an
      // AutoScrollRecyclerView throws ClassCastException, not the missing-id exception.
      AutoScrollRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentTheRoadToGrowthBinding((ConstraintLayout) rootView, flHost, rvCategory);
    }
    // If fl_host exists but rv_category does not, id still holds R.id.rv_category here, so the
    // message names rv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
