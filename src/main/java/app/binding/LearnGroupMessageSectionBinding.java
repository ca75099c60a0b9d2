/*
 * Inflates a section item for learn-group messages and binds its state image, state icon, day text
 * and left and right views into final fields. bind checks these five in that order and stops at
 * the first one absent, so a binding it returns has all five set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class LearnGroupMessageSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public LearnGroupMessageSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull ImageView ivStateIcon, @NonNull TextView tvDay,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.root = rootView;
    this.stateImage = ivState;
    this.stateIcon = ivStateIcon;
    this.dayText = tvDay;
    this.leftView = viewLeft;
    this.rightView = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LearnGroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnGroupMessageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the view passed to bind is the item
    // root, which it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_learn_group_message_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnGroupMessageSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft and viewRight are typed as plain View, so any widget carrying these ids passes
      // the lookup.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root class throws ClassCastException
      // after all five children were found.
      return new LearnGroupMessageSectionBinding((ConstraintLayout) rootView, ivState, ivStateIcon,
          tvDay, viewLeft, viewRight);
    }
    // Example: if tv_day is missing, both image views were already found, id holds R.id.tv_day,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
