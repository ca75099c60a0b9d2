/*
 * Wraps the study_group_apply_join_private_view layout so callers get its EditText, ImageView and
 * TextView as typed final fields instead of looking them up by id. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds the three children by id and either returns
 * a complete binding or throws, so an instance never holds a missing view. getRoot gives back the
 * ConstraintLayout root, which callers attach or show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ApplyJoinPrivateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvApplyJoin;

  public ApplyJoinPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etId,
      @NonNull ImageView ivFinish, @NonNull TextView tvApplyJoin) {
    this.rootView = rootView;
    this.etId = etId;
    this.ivFinish = ivFinish;
    this.tvApplyJoin = tvApplyJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyJoinPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyJoinPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the attach flag is
    // always false here; attaching happens by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.study_group_apply_join_private_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyJoinPrivateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ApplyJoinPrivateBinding((ConstraintLayout) rootView, etId, ivFinish, tvApplyJoin);
    }
    // Only reached through a break. getResourceName gives a name of the form package:id/entry, so
    // if et_id is found but iv_finish is not, the message ends with the iv_finish entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
