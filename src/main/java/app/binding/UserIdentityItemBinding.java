/*
 * Binds item_useridentity by holding its ConstraintLayout root, a second reference to that same
 * root named room, and one text view. inflate builds the tree and hands the root to bind. bind
 * requires only the tv_grade child. If tv_grade is missing, bind throws a NullPointerException
 * naming that id.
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

public final class UserIdentityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView tvGrade;

  public UserIdentityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout room, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.room = room;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIdentityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static UserIdentityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_useridentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIdentityItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches descendants only, so it is
      // cast here directly. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout room = (ConstraintLayout) rootView;

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new UserIdentityItemBinding((ConstraintLayout) rootView, room, tvGrade);
    }
    // tv_grade is the only id looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
