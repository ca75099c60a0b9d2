/*
 * Gives typed access to the activity_cheese_record layout: inflate builds the view tree and passes
 * its root to bind, which looks up the three child views by id and stores them with the root. bind
 * creates the binding only when every lookup succeeds and the root is a ConstraintLayout, so it
 * never returns a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;
import com.valmevik.ntadsdk.R;

/**
 * Binding for activity_cheese_record. The ids come from two R classes: fl_container and the layout
 * from com.cynevex.jdfastjdc.R, and iv_back and tab_layout from the imported R.
 */
public final class ActivityCheeseRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SegmentTabLayout1 tabLayout;

  /**
   * Public so a caller can wrap views it already holds; no lookups or null checks happen here.
   */
  public ActivityCheeseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull SegmentTabLayout1 tabLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheeseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have no container to apply to until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheeseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never lets the inflater attach,
    // because attaching would make it return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_cheese_record, parent, false);
    // With attachToParent true, a null parent fails here, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheeseRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout1 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityCheeseRecordBinding((ConstraintLayout) rootView, flContainer, ivBack,
          tabLayout);
    }
    // Turns the id left by the break into its resource name for the message; for example, a null
    // ivBack makes the message end in the full resource name of iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
