/*
 * Holds typed references to the nineteen child views of the item_road_to_growth_item layout. These
 * include buttons, images, shaped containers and text views, a MinRoundProgressBar and its
 * surrounding frame. Both inflate methods build the layout and pass its root to bind. bind checks
 * the children one by one in field order and stops at the first missing id with an exception.
 * Otherwise it builds the object, whose final fields never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.progress.MinRoundProgressBar;

public final class ItemRoadToGrowthItemBinding implements ViewBinding {
  /**
   * Comes from bind's cast of the received view to ConstraintLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  /**
   * clReward1 to clReward3 and shapeContainer are ShapeConstraintLayout instances. The cast at
   * assignment in bind fails if the layout declares another class under these ids.
   */
  @NonNull
  public final ShapeConstraintLayout clReward1;

  @NonNull
  public final ShapeConstraintLayout clReward2;

  @NonNull
  public final ShapeConstraintLayout clReward3;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivGetReward;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivRight;

  /**
   * The lookup for this field is cast to MinRoundProgressBar, so the view with id progress must be
   * that class or a subclass.
   */
  @NonNull
  public final MinRoundProgressBar progress;

  @NonNull
  public final ShapeConstraintLayout shapeContainer;

  @NonNull
  public final ShapeTextView tvNum1;

  @NonNull
  public final ShapeTextView tvNum2;

  @NonNull
  public final ShapeTextView tvNum3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Stores the root and the nineteen children in the same order bind passes them. The constructor
   * does no checks of its own, so a direct caller must supply non-null views as the annotations
   * require.
   */
  public ItemRoadToGrowthItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ShapeConstraintLayout clReward1, @NonNull ShapeConstraintLayout clReward2,
      @NonNull ShapeConstraintLayout clReward3, @NonNull FrameLayout flProgress,
      @NonNull ImageView ivGetReward, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivRight, @NonNull MinRoundProgressBar progress,
      @NonNull ShapeConstraintLayout shapeContainer, @NonNull ShapeTextView tvNum1,
      @NonNull ShapeTextView tvNum2, @NonNull ShapeTextView tvNum3, @NonNull TextView tvProgress,
      @NonNull TextView tvRightText, @NonNull TextView tvSubtitle, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clReward1 = clReward1;
    this.clReward2 = clReward2;
    this.clReward3 = clReward3;
    this.flProgress = flProgress;
    this.ivGetReward = ivGetReward;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivRight = ivRight;
    this.progress = progress;
    this.shapeContainer = shapeContainer;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvProgress = tvProgress;
    this.tvRightText = tvRightText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadToGrowthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadToGrowthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add happens below and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_road_to_growth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadToGrowthItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup. For example, if btn_get and the three reward containers
    // exist but fl_progress does not, the break leaves id at R.id.fl_progress, and the views after
    // it are never searched.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_reward1;
      ShapeConstraintLayout clReward1 = ViewBindings.findChildViewById(rootView, id);
      if (clReward1 == null) {
        break missingId;
      }

      id = R.id.cl_reward2;
      ShapeConstraintLayout clReward2 = ViewBindings.findChildViewById(rootView, id);
      if (clReward2 == null) {
        break missingId;
      }

      id = R.id.cl_reward3;
      ShapeConstraintLayout clReward3 = ViewBindings.findChildViewById(rootView, id);
      if (clReward3 == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_get_reward;
      ImageView ivGetReward = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReward == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      // This id, like tvTitle's further down, is read from a different R class than the imported
      // one. The lookup succeeds only if that value is the id this layout assigns to the view.
      id = com.valmevik.ntadsdk.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progress;
      MinRoundProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shape_container;
      ShapeConstraintLayout shapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeContainer == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      ShapeTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      ShapeTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      ShapeTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tvTitle's id also comes from the second R class, and the found view is cast to
      // ShapeTextView.
      id = com.valmevik.ntadsdk.R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view. The root cast is the last check
      // before the object exists.
      return new ItemRoadToGrowthItemBinding((ConstraintLayout) rootView, btnGet, clReward1,
          clReward2, clReward3, flProgress, ivGetReward, ivImg1, ivImg2, ivImg3, ivRight, progress,
          shapeContainer, tvNum1, tvNum2, tvNum3, tvProgress, tvRightText, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id that broke the block, which goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
