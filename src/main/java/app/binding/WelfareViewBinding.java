/*
 * Binds a layout of five image views and two text views under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id in order, throws a
 * NullPointerException naming the first one absent, and otherwise stores all seven references
 * through the constructor. The binding keeps no state beyond these final fields.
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

import com.valmevik.ntadsdk.R;

public final class WelfareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rewardBg;

  /**
   * title is an ImageView, not a TextView, so code that sets text on it would not compile.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goTo;

  public WelfareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull ImageView rewardBg,
      @NonNull ImageView title, @NonNull TextView description, @NonNull TextView goTo) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.icon = icon;
    this.rewardBg = rewardBg;
    this.title = title;
    this.description = description;
    this.goTo = goTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a non-null
    // parent only shapes its layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.welfare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view. A full pass returns from inside the
    // block, and lookups stop at the first gap.
    missingId: {
      id = R.id.iv_bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_reward_bg;
      ImageView rewardBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_go_to;
      TextView goTo = ViewBindings.findChildViewById(rootView, id);
      if (goTo == null) {
        break missingId;
      }

      // If the layout's top view is not a ConstraintLayout, this cast throws ClassCastException
      // even though all seven lookups succeeded.
      return new WelfareViewBinding((ConstraintLayout) rootView, bg, close, icon, rewardBg, title,
          description, goTo);
    }
    // Only reached through a break. The message carries the resolved package:id/entry name rather
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
