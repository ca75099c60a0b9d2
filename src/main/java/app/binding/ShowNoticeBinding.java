/*
 * Gives typed access to the study_group_show_notice_view layout: the root ConstraintLayout plus
 * fourteen child views, including a CheckBox, an ImageView, LinearLayouts and TextViews. inflate
 * builds the tree without attaching it through the inflater, adds it to the parent only on
 * request, and then calls bind. bind finds each child in a fixed order. It returns a binding whose
 * fields never change, or it throws with the resource name of the first child it could not find.
 * The tv_description and tv_title IDs come from the com.valmevik.ntadsdk R class, and the rest
 * come from this app's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * ViewBinding for R.layout.study_group_show_notice_view
 */
public final class ShowNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llOutDay;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvOutDay;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTitle;

  public ShowNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView imageview,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout llCompleteTime,
      @NonNull LinearLayout llOutDay, @NonNull TextView tvClose, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvDescription, @NonNull TextView tvIp, @NonNull TextView tvOutDay,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.check = check;
    this.constraintlayout = constraintlayout;
    this.imageview = imageview;
    this.linearlayout3 = linearlayout3;
    this.llCompleteTime = llCompleteTime;
    this.llOutDay = llOutDay;
    this.tvClose = tvClose;
    this.tvCompleteTime = tvCompleteTime;
    this.tvDescription = tvDescription;
    this.tvIp = tvIp;
    this.tvOutDay = tvOutDay;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; that
    // matters because the root is what bind searches and stores.
    View root = inflater.inflate(R.layout.study_group_show_notice_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return, and reaches the throw
    // below with id set to the missing view.
    missingId: {
      id = R.id.check;
      // The CheckBox is looked up first; if it is absent, none of the later lookups run.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_out_day;
      LinearLayout llOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llOutDay == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      // This ID, like tv_title further down, comes from another package's R class, so the layout's
      // view must use that ID.
      id = com.valmevik.ntadsdk.R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_out_day;
      TextView tvOutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDay == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_title;
      // If a view with tv_title exists but is not a TextView, this generic assignment throws
      // ClassCastException rather than the missing-view exception.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws; it becomes the
      // binding's root and getRoot returns it.
      return new ShowNoticeBinding((ConstraintLayout) rootView, check, constraintlayout, imageview,
          linearlayout3, llCompleteTime, llOutDay, tvClose, tvCompleteTime, tvDescription, tvIp,
          tvOutDay, tvText3, tvText4, tvTitle);
    }
    // For example, if everything through tv_ip is found but tv_out_day is missing, the message
    // ends in "id/tv_out_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
