/*
 * Binds a small layout with a LinearLayout root, holding a TextView and a plain View found by the
 * ids tvContent and view5. inflate creates and optionally attaches the layout, then bind looks up
 * both children in that order and throws a NullPointerException naming the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class TvContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view5;

  public TvContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View view5) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_tvcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvContentBinding bind(@NonNull View rootView) {
    int id;
    // If tvContent is missing, the break happens before view5 is searched, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; another type throws
      // ClassCastException after both lookups pass.
      return new TvContentBinding((LinearLayout) rootView, tvContent, view5);
    }
    // getResourceName converts the id left by the failing lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
