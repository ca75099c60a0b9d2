/*
 * Binds guide_daily_task_1, a ConstraintLayout holding two images and one text view. inflate
 * builds the tree and always finishes in bind. bind resolves the three ids in order and either
 * returns a fully filled binding or throws, naming the first id it could not find.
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

public final class GuideDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView tvLoginMainTips;

  public GuideDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull TextView tvLoginMainTips) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.tvLoginMainTips = tvLoginMainTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Passing parent with false here only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.guide_daily_task_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDailyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order imageView25, imageView26, tvLoginMainTips. A break leaves id set
      // to whichever lookup came back null.
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.tvLoginMainTips;
      TextView tvLoginMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMainTips == null) {
        break missingId;
      }

      // All three views were found. The cast assumes the layout's root is a ConstraintLayout.
      return new GuideDailyTaskBinding((ConstraintLayout) rootView, imageView25, imageView26,
          tvLoginMainTips);
    }
    // getResourceName gives the id's full resource name for the message. The exception type is
    // NullPointerException, so callers catching it cannot tell this case apart from other null
    // dereferences.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
