/*
 * Binds the listitem_studychoose layout: inflate creates the view tree and bind finds its single
 * text view by id, throwing with that id's resource name if the view is absent.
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

import com.cynevex.jdfastjdc.R;

public final class ListitemStudychooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStudychooseContent;

  public ListitemStudychooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStudychooseContent) {
    this.rootView = rootView;
    this.tvStudychooseContent = tvStudychooseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStudychooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStudychooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attaching happens below and only on
    // request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.listitem_studychoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStudychooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, the block has a single exit, so id always holds
    // tv_studychoose_content when the exception is built.
    missingId: {
      id = R.id.tv_studychoose_content;
      TextView tvStudychooseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudychooseContent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemStudychooseBinding((ConstraintLayout) rootView, tvStudychooseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
