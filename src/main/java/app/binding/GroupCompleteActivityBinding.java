/*
 * Binds the group-complete activity layout. inflate builds the view tree and hands its root to
 * bind, which looks up nine child views by id and keeps them, with the root, in final fields.
 * Lookups run in a fixed order and stop at the first child that is absent, which ends in a
 * NullPointerException naming that id. Ids come from two generated resource classes, the imported
 * one and a fully qualified one, and each must match an id inside the inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class GroupCompleteActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees each one is
   * non-null.
   */
  public GroupCompleteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivBottom,
      @NonNull LinearLayout llNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContinue, @NonNull TextView tvCurrentNum, @NonNull TextView tvText,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.llNumber = llNumber;
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
    this.tvCurrentNum = tvCurrentNum;
    this.tvText = tvText;
    this.tvTotalNumber = tvTotalNumber;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a container are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so parent only
    // supplies layout params; attachToParent true with a null parent makes parent.addView throw.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_group_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly the first missing view; reaching the return
    // means all nine were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_currentNum;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_totalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new GroupCompleteActivityBinding((ConstraintLayout) rootView, ivBack, ivBg, ivBottom,
          llNumber, recyclerView, tvContinue, tvCurrentNum, tvText, tvTotalNumber);
    }
    // Example: if iv_bottom is absent, id equals R.id.iv_bottom at the break, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
