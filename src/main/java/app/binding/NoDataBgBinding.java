/*
 * Binds layout_nodata_bg, a LinearLayout root with an image child and a text child looked up by
 * id. The root is exposed twice, as rootView and as nodataRoom, and both refer to the same
 * LinearLayout. bind returns a fully filled instance or throws an exception naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class NoDataBgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodataBg;

  @NonNull
  public final LinearLayout nodataRoom;

  @NonNull
  public final TextView tvNodataText;

  public NoDataBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodataBg,
      @NonNull LinearLayout nodataRoom, @NonNull TextView tvNodataText) {
    this.rootView = rootView;
    this.ivNodataBg = ivNodataBg;
    this.nodataRoom = nodataRoom;
    this.tvNodataText = tvNodataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The explicit addView then attaches it, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nodata_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is checked before the text, so if both iv_nodata_bg and tv_nodata_text are absent,
    // the message names iv_nodata_bg.
    missingId: {
      id = R.id.iv_nodata_bg;
      ImageView ivNodataBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataBg == null) {
        break missingId;
      }

      // nodataRoom is the root itself, not a child, so it needs no lookup and cannot be missing.
      // id still holds iv_nodata_bg here but is reassigned before the next search.
      LinearLayout nodataRoom = (LinearLayout) rootView;

      id = R.id.tv_nodata_text;
      TextView tvNodataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataText == null) {
        break missingId;
      }

      // The root is cast twice to the same LinearLayout. A root of any other type fails at the
      // earlier cast with ClassCastException.
      return new NoDataBgBinding((LinearLayout) rootView, ivNodataBg, nodataRoom, tvNodataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
