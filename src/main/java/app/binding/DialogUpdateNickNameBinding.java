/*
 * Wraps the dialog_update_nick_name layout, which holds a cancel TextView, a confirm TextView and
 * an EditText for the name. The inflate overloads build the tree and call bind, which finds the
 * three children by id. bind returns only when every child is present and otherwise throws, naming
 * the missing one. The fields are final and set once in the constructor, so a binding always
 * refers to the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogUpdateNickNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed TextView, not Button, so the view with the btn_cancel id only needs to be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtName;

  public DialogUpdateNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText edtName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtName = edtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation; passing false to the inflater keeps it from
    // attaching, and the addView below does it only when asked, with parent required to be
    // non-null then.
    View root = inflater.inflate(R.layout.dialog_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNickNameBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early by break on the first null lookup; falling off its end is impossible
    // because the last statement inside returns.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The view with the edt_name id must be an EditText, or the assignment throws
      // ClassCastException.
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      return new DialogUpdateNickNameBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          edtName);
    }
    // The error names the id held in id at the time of the break, which is the first of
    // btn_cancel, btn_confirm and edt_name that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
