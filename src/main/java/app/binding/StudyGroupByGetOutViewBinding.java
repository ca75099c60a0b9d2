/*
 * Binds the study_group_by_get_out_view layout: an editable suggestion field, a reason text and
 * two button texts. bind finds these four views by id under the root and only then constructs the
 * binding. A missing id ends in an exception that names it.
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

public final class StudyGroupByGetOutViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed EditText. A plain TextView at et_suggest would fail the assignment with
   * ClassCastException, even though EditText is a TextView subclass.
   */
  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRightButton;

  public StudyGroupByGetOutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSuggest, @NonNull TextView tvLeftButton, @NonNull TextView tvReason,
      @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.tvLeftButton = tvLeftButton;
    this.tvReason = tvReason;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupByGetOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupByGetOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards gives the same tree as attaching during
    // inflation, but it returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.study_group_by_get_out_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupByGetOutViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: with et_suggest present but tv_left_button missing, id is R.id.tv_left_button at
    // the break, and tv_reason and tv_right_button are never searched.
    missingId: {
      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      // The cast here is the only point where the root's type is checked.
      return new StudyGroupByGetOutViewBinding((ConstraintLayout) rootView, etSuggest,
          tvLeftButton, tvReason, tvRightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
