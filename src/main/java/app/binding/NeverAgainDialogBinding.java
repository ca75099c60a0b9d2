/*
 * Holds the views of the dialog_onebtn_neveragain layout as typed final fields. inflate builds the
 * view tree and hands its root to bind. bind looks up six children in a fixed order and returns a
 * new binding, or throws a NullPointerException carrying the resource name of the first id it
 * cannot find. Every id except tv_confirm is read from the app's R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.ccc.weight.view.MediumBoldTextView;
import com.cynevex.jdfastjdc.R;

/**
 * View Binding for R.layout.dialog_onebtn_neveragain
 */
public final class NeverAgainDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as MediumBoldTextView, so the view with id titleTv must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView confirmText;

  /**
   * Assigns each view unchanged. No null check happens here, so a caller that skips bind must
   * supply real views itself.
   */
  public NeverAgainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull TextView contentTv, @NonNull ConstraintLayout contrain1,
      @NonNull LinearLayout ll1, @NonNull MediumBoldTextView titleTv, @NonNull TextView tvConfirm) {
    this.rootLayout = rootView;
    this.checkBox = check;
    this.contentText = contentTv;
    this.contentLayout = contrain1;
    this.linearLayout = ll1;
    this.titleText = titleTv;
    this.confirmText = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NeverAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeverAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point; attaching waits for
    // the check below.
    View root = inflater.inflate(R.layout.dialog_onebtn_neveragain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeverAgainDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return with id naming the view that was not found.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.contrain1;
      ConstraintLayout contrain1 = ViewBindings.findChildViewById(rootView, id);
      if (contrain1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // The generic lookup is checked against MediumBoldTextView at this assignment, so a titleTv
      // of another type fails here rather than later.
      MediumBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The tv_confirm id comes from the com.valmevik.ntadsdk R class and must equal the id used in
      // the dialog layout.
      id = com.valmevik.ntadsdk.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only once all six lookups have passed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new NeverAgainDialogBinding((ConstraintLayout) rootView, check, contentTv, contrain1,
          ll1, titleTv, tvConfirm);
    }
    // If the id has no entry in these resources, getResourceName throws
    // Resources.NotFoundException before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
