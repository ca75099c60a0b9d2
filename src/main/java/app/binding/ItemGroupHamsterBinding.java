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

import com.valmevik.ntadsdk.R;

/**
 * Here the imported R is com.valmevik.ntadsdk.R. The layout and two ids are named through
 * com.cynevex.jdfastjdc.R in full, so a bare R reference means the other package.
 */
public final class ItemGroupHamsterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHamster;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  public ItemGroupHamsterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHamster,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivHamster = ivHamster;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHamsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView, since inflation itself
   * never attaches.
   */
  @NonNull
  public static ItemGroupHamsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.item_group_hamster_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHamsterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.iv_hamster;
      ImageView ivHamster = ViewBindings.findChildViewById(rootView, id);
      if (ivHamster == null) {
        break missingId;
      }

      // tv_name resolves through the imported com.valmevik.ntadsdk.R. It must equal the id value in
      // item_group_hamster_layout, or bind throws.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemGroupHamsterBinding((ConstraintLayout) rootView, ivHamster, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
