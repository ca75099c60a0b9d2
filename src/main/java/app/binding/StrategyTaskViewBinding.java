/*
 * Binds strategy_task_view by holding its ConstraintLayout root and six children. The children are
 * a nested ConstraintLayout, two images, a ShapeView divider, a RecyclerView and a description
 * text. inflate creates the tree and passes its root to bind. bind looks up each child in a fixed
 * order and stops at the first one that is missing. It then reports that missing id by name
 * through a NullPointerException, instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.valmevik.ntadsdk.R;

/**
 * Binding for strategy_task_view. Its ids come from three R classes: the app's, the imported
 * com.valmevik.ntadsdk.R and com.hjq.shape.R.
 */
public final class StrategyTaskViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  public StrategyTaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ShapeView line, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static StrategyTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.strategy_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyTaskViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, leaving id on the failed view. Only
    // the path that finds all six children reaches the return.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The divider's id is read from com.hjq.shape.R and its view is typed as ShapeView. The view
      // found under this id must be a ShapeView, or the assignment throws ClassCastException.
      id = com.hjq.shape.R.id.line;
      ShapeView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById is generic and casts its result to the declared type. A view that exists
      // under this id but is not a RecyclerView fails with ClassCastException rather than reaching
      // the missing-view path.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, which the layout's top element must be.
      return new StrategyTaskViewBinding((ConstraintLayout) rootView, clContent, ivClose, ivImage,
          line, recyclerView, tvDescription);
    }
    // The message is built from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
