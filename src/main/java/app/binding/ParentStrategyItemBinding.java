/*
 * Binds a list item layout whose root is a RoundConstraintLayout holding a label image and a
 * nested RecyclerView. inflate creates the item and delegates to bind, which finds the label and
 * the child list by id. The root is exposed twice, as rootView and roundLayout. Both fields hold
 * the same object, so a change made through one shows through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.csdn.roundview.RoundConstraintLayout;
import com.cynevex.jdfastjdc.R;

public final class ParentStrategyItemBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivParentLabel;

  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final RecyclerView childList;

  public ParentStrategyItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivParentLabel, @NonNull RoundConstraintLayout roundLayout,
      @NonNull RecyclerView childList) {
    this.rootView = rootView;
    this.ivParentLabel = ivParentLabel;
    this.roundLayout = roundLayout;
    this.childList = childList;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentStrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentStrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent below only when asked. Passing parent lets
    // the root's layout params suit it.
    View root = inflater.inflate(R.layout.item_strategy_parent_layout, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentStrategyItemBinding bind(@NonNull View rootView) {
    // Binds each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.iv_parent_label;
      ImageView ivParentLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivParentLabel == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as roundLayout, so this cast throws
      // ClassCastException if the layout root is not a RoundConstraintLayout.
      RoundConstraintLayout roundLayout = (RoundConstraintLayout) rootView;

      id = R.id.rv_child;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      return new ParentStrategyItemBinding((RoundConstraintLayout) rootView, ivParentLabel,
          roundLayout, childList);
    }
    // Only a missing iv_parent_label or rv_child can reach this line, since roundLayout needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
