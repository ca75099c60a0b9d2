/*
 * Binds item_strategy_child_layout, a ConstraintLayout root with nine required children made of
 * plain and shape-styled image and text views. bind searches for each child in field order and
 * either builds the binding with all of them or throws naming the first missing id. The ids mix
 * three R classes: the imported one, a second one for iv_image and tv_time, and the shape views'
 * library for line, so each id must exist in the class it is read from.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.cynevex.jdfastjdc.R;

public final class StrategyChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChildLabel;

  @NonNull
  public final ShapeImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView line;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  public StrategyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChildLabel, @NonNull ShapeImageView ivImage, @NonNull ImageView ivStatus,
      @NonNull TextView line, @NonNull ShapeTextView tvAction, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivChildLabel = ivChildLabel;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so a break carries the id of the view that was not found. For
    // example, a row lacking only tv_sub_title reports tv_sub_title after five successful lookups.
    missingId: {
      id = R.id.iv_child_label;
      ImageView ivChildLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivChildLabel == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_image;
      // ivImage is typed ShapeImageView, so the view at iv_image must be that class or a subclass.
      // A plain ImageView there throws ClassCastException rather than breaking out.
      ShapeImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.hjq.shape.R.id.line;
      // line is held as a TextView even though its id comes from the shape views' library
      // resources.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_action;
      // tvAction must likewise be a ShapeTextView, not just any TextView.
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups return non-null. The cast requires the
      // row's root to be a ConstraintLayout.
      return new StrategyChildItemBinding((ConstraintLayout) rootView, ivChildLabel, ivImage,
          ivStatus, line, tvAction, tvSubTitle, tvTime, tvTitle1, tvTitle2);
    }
    // The id is resolved to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
