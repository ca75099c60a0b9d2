/*
 * Holds typed references to the views of the crop screen layout so callers avoid repeated lookups.
 * Either inflate overload creates the layout and passes it to bind, which finds each required
 * child by id and builds the holder through the constructor. bind can also be called on a view
 * inflated elsewhere. The root ConstraintLayout is stored twice, and a layout missing any required
 * view fails inside bind rather than later, when a field is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.ccc.xpop.photoview.PhotoView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.CutStableView;

public final class CropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, because bind passes the root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAction;

  @NonNull
  public final CutStableView cutview;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgAlpahview;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores the references and checks nothing, so a caller building a binding by hand must
   * pass views from the same layout.
   */
  public CropBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutAction, @NonNull CutStableView cutview,
      @NonNull Guideline guideline4, @NonNull ImageView imgAlpahview,
      @NonNull ImageView imgSquare, @NonNull PhotoView ivImage, @NonNull ScrollView scrollview,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull TextView tvtitle,
      @NonNull View view1, @NonNull View view2) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutAction = constraintLayoutAction;
    this.cutview = cutview;
    this.guideline4 = guideline4;
    this.imgAlpahview = imgAlpahview;
    this.imgSquare = imgSquare;
    this.ivImage = ivImage;
    this.scrollview = scrollview;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvtitle = tvtitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false is passed
    // because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_group_share_crop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the absent view; with
    // cutview and tvtitle both missing, cutview is reported because its lookup comes first.
    missingId: {
      // The root view also serves as the constraintLayout binding.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_action;
      // findChildViewById searches below rootView and returns null instead of throwing when
      // nothing matches, which each null check relies on.
      ConstraintLayout constraintLayoutAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAction == null) {
        break missingId;
      }

      id = R.id.cutview;
      CutStableView cutview = ViewBindings.findChildViewById(rootView, id);
      if (cutview == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_alpahview;
      ImageView imgAlpahview = ViewBindings.findChildViewById(rootView, id);
      if (imgAlpahview == null) {
        break missingId;
      }

      id = R.id.img_square;
      ImageView imgSquare = ViewBindings.findChildViewById(rootView, id);
      if (imgSquare == null) {
        break missingId;
      }

      // This and the next three ids come from a different R class than the surrounding lookups;
      // the search still matches on the integer id alone.
      id = com.valmevik.ntadsdk.R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new CropBinding(root, root, constraintLayoutAction, cutview, guideline4,
          imgAlpahview, imgSquare, ivImage, scrollview, tvCancle, tvConfirm, tvtitle, view1, view2);
    }
    // getResourceName turns the int id into its package, type and entry name, so the message
    // identifies the element in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means bind never hands out a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
