/*
 * Binds the dialog_common layout to typed references for its ConstraintLayout root and three
 * TextViews. Both inflate methods end in bind, which looks up each child by id and either returns
 * a fully populated binding or throws, naming the first id it could not find.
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

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBt;

  @NonNull
  public final TextView tvRightBt;

  public CommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLeftBt, @NonNull TextView tvRightBt) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeftBt = tvLeftBt;
    this.tvRightBt = tvRightBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done explicitly on the next line, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a miss that breaks out of this block leaves the failing id
    // behind. A missing tv_left_bt, for example, stops the scan before tv_right_bt is searched.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_left_bt;
      TextView tvLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBt == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_right_bt;
      TextView tvRightBt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBt == null) {
        break missingId;
      }

      return new CommonDialogBinding((ConstraintLayout) rootView, tvContent, tvLeftBt, tvRightBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
