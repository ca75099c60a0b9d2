/*
 * Inflates the growth-center fragment layout and binds its header, tip, footer, progress bar, two
 * lists and two text views into final fields. An included empty-state view is found as a plain
 * view and wrapped in its own EmptyLayoutBinding, and its children are reached through that nested
 * binding. centerParent is the root itself, not a separate child. The lookups run in one labeled
 * block, and the first absent view ends the block with an error that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.progress.MinRoundProgressBar;

public final class GrowthCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout centerParent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final ImageView footerImage;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  /**
   * A custom progress widget. The lookup's generic return type lets the assignment compile without
   * an explicit cast, but at run time the view must be of this class.
   */
  @NonNull
  public final MinRoundProgressBar growthProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final TextView growthPoints;

  @NonNull
  public final TextView progressText;

  public GrowthCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenterParent, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clHeaderContainer, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivFooter, @NonNull EmptyLayoutBinding llEmptyLayout,
      @NonNull MinRoundProgressBar progressGrowthPoint, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvGrowthCenterHeader, @NonNull TextView tvGrowthPoint,
      @NonNull TextView tvProgress) {
    this.root = rootView;
    this.centerParent = clCenterParent;
    this.header = clHeader;
    this.headerContainer = clHeaderContainer;
    this.tip = clTip;
    this.footerImage = ivFooter;
    this.emptyLayout = llEmptyLayout;
    this.growthProgress = progressGrowthPoint;
    this.recyclerView = recyclerview;
    this.headerRecycler = rvGrowthCenterHeader;
    this.growthPoints = tvGrowthPoint;
    this.progressText = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the value passed to bind
    // is always the inflated root, as its ConstraintLayout cast requires.
    View root = inflater.inflate(R.layout.fragment_the_road_to_growth_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root instead of searching for it, so this step has no id to report and cannot
      // fail unless the cast does.
      ConstraintLayout clCenterParent = (ConstraintLayout) rootView;

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_header_container;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.ll_empty_layout;
      // Looked up as a plain View because only its presence is checked at this step. Its own
      // children are resolved by the nested bind on the next step.
      View llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null. It also
      // runs before the remaining lookups, so it happens even if a later view then turns out to be
      // missing.
      EmptyLayoutBinding binding_llEmptyLayout = EmptyLayoutBinding.bind(llEmptyLayout);

      id = R.id.progress_growth_point;
      MinRoundProgressBar progressGrowthPoint = ViewBindings.findChildViewById(rootView, id);
      if (progressGrowthPoint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_growth_center_header;
      RecyclerView rvGrowthCenterHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthCenterHeader == null) {
        break missingId;
      }

      id = R.id.tv_growth_point;
      TextView tvGrowthPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPoint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new GrowthCenterBinding((ConstraintLayout) rootView, clCenterParent, clHeader,
          clHeaderContainer, clTip, ivFooter, binding_llEmptyLayout, progressGrowthPoint,
          recyclerview, rvGrowthCenterHeader, tvGrowthPoint, tvProgress);
    }
    // Example: if rv_growth_center_header is absent, id still holds R.id.rv_growth_center_header,
    // and that resource name ends up in the exception. Views checked earlier were found but are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
