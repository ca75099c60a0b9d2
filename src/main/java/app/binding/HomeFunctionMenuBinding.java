/*
 * Binds the home function menu layout to a typed holder with five NLImageView fields, three
 * ImageView fields and the root ConstraintLayout. Both inflate overloads inflate the layout and
 * finish in bind, and bind can also be used on its own for a view that is already inflated. bind
 * resolves each child by id, one after another, and throws on the first one it cannot find. Any
 * holder it returns therefore has all eight child references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.NLImageView;

public final class HomeFunctionMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NLImageView editTv;

  @NonNull
  public final NLImageView imgSocial;

  @NonNull
  public final NLImageView ivMenuTask;

  @NonNull
  public final NLImageView marketTv;

  @NonNull
  public final NLImageView moreTv;

  @NonNull
  public final ImageView tvEditDot;

  @NonNull
  public final ImageView tvMenuTaskDot;

  @NonNull
  public final ImageView tvMoreDot;

  /**
   * Assigns fields without checking them; only bind guarantees that every reference is present.
   */
  public HomeFunctionMenuBinding(@NonNull ConstraintLayout rootView, @NonNull NLImageView editTv,
      @NonNull NLImageView imgSocial, @NonNull NLImageView ivMenuTask,
      @NonNull NLImageView marketTv, @NonNull NLImageView moreTv, @NonNull ImageView tvEditDot,
      @NonNull ImageView tvMenuTaskDot, @NonNull ImageView tvMoreDot) {
    this.root = rootView;
    this.editTv = editTv;
    this.imgSocial = imgSocial;
    this.ivMenuTask = ivMenuTask;
    this.marketTv = marketTv;
    this.moreTv = moreTv;
    this.tvEditDot = tvEditDot;
    this.tvMenuTaskDot = tvMenuTaskDot;
    this.tvMoreDot = tvMoreDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attachToRoot
    // stays false so that attachment happens once, below, and only on request.
    View root = inflater.inflate(R.layout.include_home_function_menu, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFunctionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_tv;
      // The generic lookup casts to the requested type, so a child with this id but an unrelated
      // class fails with a ClassCastException instead of taking the break.
      NLImageView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.imgsocial;
      NLImageView imgSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgSocial == null) {
        break missingId;
      }

      id = R.id.iv_menu_task;
      NLImageView ivMenuTask = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTask == null) {
        break missingId;
      }

      id = R.id.market_tv;
      NLImageView marketTv = ViewBindings.findChildViewById(rootView, id);
      if (marketTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      NLImageView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.tv_edit_dot;
      ImageView tvEditDot = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDot == null) {
        break missingId;
      }

      id = R.id.tv_menu_task_dot;
      ImageView tvMenuTaskDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTaskDot == null) {
        break missingId;
      }

      id = R.id.tv_more_dot;
      ImageView tvMoreDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDot == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout fails here
      // after all the lookups succeed.
      return new HomeFunctionMenuBinding((ConstraintLayout) rootView, editTv, imgSocial, ivMenuTask,
          marketTv, moreTv, tvEditDot, tvMenuTaskDot, tvMoreDot);
    }
    // Turns the numeric id into its resource name for the message. For example, if only more_tv
    // were absent, id would still hold that id after the earlier three checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
