/*
 * Binds the layout_group_share layout: a ConstraintLayout root holding two nested constraint
 * layouts, five images, five row layouts and three text views. inflate creates the tree and hands
 * its root to bind. bind resolves the fifteen children in the same order as the fields and builds
 * the binding only once every lookup has succeeded. The first id not found ends the search and is
 * named in a NullPointerException, so bind never returns a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class LayoutGroupShareBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot. It is a different view from clRoot, which bind finds
   * among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imgHands;

  @NonNull
  public final ImageView imgScence;

  @NonNull
  public final ImageView imgTap;

  @NonNull
  public final ImageView imgZxing;

  @NonNull
  public final ImageView ivModeBg;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareDownload;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqSpace;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClickchoose;

  @NonNull
  public final TextView tvCopytips;

  /**
   * Takes the views bind found, in field order, and does no checks of its own, so direct callers
   * must pass the matching children themselves.
   */
  public LayoutGroupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ImageView imgHands, @NonNull ImageView imgScence, @NonNull ImageView imgTap,
      @NonNull ImageView imgZxing, @NonNull ImageView ivModeBg,
      @NonNull LinearLayout llShareCircle, @NonNull LinearLayout llShareDownload,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqSpace,
      @NonNull LinearLayout llShareWx, @NonNull TextView tv1, @NonNull TextView tvClickchoose,
      @NonNull TextView tvCopytips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.constraintLayout1 = constraintLayout1;
    this.imgHands = imgHands;
    this.imgScence = imgScence;
    this.imgTap = imgTap;
    this.imgZxing = imgZxing;
    this.ivModeBg = ivModeBg;
    this.llShareCircle = llShareCircle;
    this.llShareDownload = llShareDownload;
    this.llShareQq = llShareQq;
    this.llShareQqSpace = llShareQqSpace;
    this.llShareWx = llShareWx;
    this.tv1 = tv1;
    this.tvClickchoose = tvClickchoose;
    this.tvCopytips = tvCopytips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, while parent
    // still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.layout_group_share, parent, false);
    // Attaching needs a non-null parent. The view is added only after inflation, so bind always
    // receives the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupShareBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the failed view's id.
    missingId: {
      // The search covers only the descendants of rootView, never rootView itself, so cl_root must
      // sit below the root in the layout.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.img_hands;
      ImageView imgHands = ViewBindings.findChildViewById(rootView, id);
      if (imgHands == null) {
        break missingId;
      }

      id = R.id.img_scence;
      ImageView imgScence = ViewBindings.findChildViewById(rootView, id);
      if (imgScence == null) {
        break missingId;
      }

      id = R.id.img_tap;
      ImageView imgTap = ViewBindings.findChildViewById(rootView, id);
      if (imgTap == null) {
        break missingId;
      }

      id = R.id.img_zxing;
      ImageView imgZxing = ViewBindings.findChildViewById(rootView, id);
      if (imgZxing == null) {
        break missingId;
      }

      id = R.id.iv_mode_bg;
      ImageView ivModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBg == null) {
        break missingId;
      }

      // The five share rows are checked in the order circle, download, qq, qq space, wx. If two of
      // them are missing, the earlier one is reported.
      id = R.id.ll_share_circle;
      LinearLayout llShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_download;
      LinearLayout llShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (llShareDownload == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_space;
      LinearLayout llShareQqSpace = ViewBindings.findChildViewById(rootView, id);
      if (llShareQqSpace == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_clickchoose;
      TextView tvClickchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvClickchoose == null) {
        break missingId;
      }

      id = R.id.tv_copytips;
      TextView tvCopytips = ViewBindings.findChildViewById(rootView, id);
      if (tvCopytips == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast throws if rootView is not
      // a ConstraintLayout.
      return new LayoutGroupShareBinding((ConstraintLayout) rootView, clRoot, constraintLayout1,
          imgHands, imgScence, imgTap, imgZxing, ivModeBg, llShareCircle, llShareDownload, llShareQq,
          llShareQqSpace, llShareWx, tv1, tvClickchoose, tvCopytips);
    }
    // For instance, when img_tap is absent, the four checks before it pass, id is R.id.img_tap,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
