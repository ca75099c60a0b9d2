/*
 * Wraps the views of the fragment_blindbox layout in one object, with a final field per view. A
 * caller either inflates the layout, which hands its root to bind, or calls bind on a view tree it
 * already holds. bind looks up six children by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. The root itself must be a
 * ConstraintLayout, because it is cast to one once every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.R;

/**
 * View Binding for R.layout.fragment_blindbox
 */
public final class BlindboxBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView debrisText;

  @NonNull
  public final TextView numberText;

  /**
   * Stores each view exactly as given, with no lookup or null check; bind is the code path that
   * checks every view before calling this.
   */
  public BlindboxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull TextView tvConfirm,
      @NonNull TextView tvDebris, @NonNull TextView tvNumber) {
    this.rootLayout = rootView;
    this.bottomLayout = clBottom;
    this.listView = recyclerView;
    this.contentText = text;
    this.confirmText = tvConfirm;
    this.debrisText = tvDebris;
    this.numberText = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BlindboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlindboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.cynevex.jdfastjdc.R because the plain R in this file is
    // com.jallelin.common.R. A null parent with attachToParent set throws at addView.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.fragment_blindbox, parent, false);
    // The inflate call above always passes false, so attaching is done here by hand, and only
    // after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlindboxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so only a complete set of views reaches the return.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Plain R here is com.jallelin.common.R, and text below comes from coil.gif.R. Each lookup works
      // only while the constant equals the id in fragment_blindbox.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = coil.gif.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_debris;
      TextView tvDebris = ViewBindings.findChildViewById(rootView, id);
      if (tvDebris == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new BlindboxBinding((ConstraintLayout) rootView, clBottom, recyclerView, text,
          tvConfirm, tvDebris, tvNumber);
    }
    // getResourceName turns the int id into its full resource name for the message. An id with no
    // entry in these resources makes it throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
