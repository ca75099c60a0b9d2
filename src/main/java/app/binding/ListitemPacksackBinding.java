/*
 * Binds a list-item layout into final fields: a ConstraintLayout root, an inner ConstraintLayout,
 * one image view and two text views. inflate builds the view tree and forwards its root to bind.
 * bind resolves the four children in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws with the resource name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ListitemPacksackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cl is a separate inner ConstraintLayout found by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuality;

  public ListitemPacksackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivPicture, @NonNull TextView tvName, @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPacksackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPacksackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_packsack, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPacksackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // tv_name is referenced through another package's R class. The lookup depends only on the
      // integer value, and a failure message would report that resource's name.
      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      return new ListitemPacksackBinding((ConstraintLayout) rootView, cl, ivPicture, tvName,
          tvQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
