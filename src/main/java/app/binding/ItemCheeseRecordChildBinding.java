/*
 * Binds the three text views of the item_cheese_record_child_layout layout. inflate creates the
 * layout, adds it to a parent when asked, and hands its root to bind. bind looks the views up in
 * order and keeps them in final fields. Its ids come from two resource classes, the imported R and
 * the fully named one used in inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class ItemCheeseRecordChildBinding implements ViewBinding {
  /**
   * Filled from bind's cast of the given view to ConstraintLayout, which throws if the layout's
   * root is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  public ItemCheeseRecordChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheeseRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheeseRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the fully qualified R class rather than the imported one. A
    // passed parent only shapes layout params until the attach step below.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.item_cheese_record_child_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheeseRecordChildBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This id comes from the imported R class, unlike the two lookups around it. Its value must
      // equal the id the layout gives this view, or bind throws here.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemCheeseRecordChildBinding((ConstraintLayout) rootView, tvDate, tvDescription,
          tvNumber);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
