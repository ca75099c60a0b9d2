/*
 * Binds the share-screen layout to a holder of typed, final references: the root plus twenty-four
 * child views found by id. Both inflate methods inflate the layout and hand its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind checks the children in a
 * fixed order and throws on the first absent one, so any binding it builds holds no null views.
 * The root is stored twice, as rootView and as clContent, while clRoot holds the separate
 * descendant whose id is cl_root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynevex.jdfastjdc.R;

public final class StudyGroupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root in this position.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not the root but the descendant with id cl_root, distinct from both rootView and clContent.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayoutMask;

  @NonNull
  public final FrameLayout flTouch;

  /**
   * Although a Guideline is a constraint helper, it is still required; a layout without guideline6
   * fails bind.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgHands;

  /**
   * Typed as ShapeableImageView, so the element with id img_scence must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgScence;

  @NonNull
  public final ImageView imgZxing;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivModeBg;

  @NonNull
  public final LinearLayout llAction;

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

  @NonNull
  public final TextView tvMile;

  /**
   * Typed only as View, so an element of any view class with id view_mask satisfies it.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final FrameLayout whiteCircle;

  public StudyGroupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayoutMask, @NonNull FrameLayout flTouch,
      @NonNull Guideline guideline6, @NonNull ImageView imgHands,
      @NonNull ShapeableImageView imgScence, @NonNull ImageView imgZxing,
      @NonNull ImageView ivFinish, @NonNull ImageView ivLocation, @NonNull ImageView ivModeBg,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareDownload, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqSpace, @NonNull LinearLayout llShareWx, @NonNull TextView tv1,
      @NonNull TextView tvClickchoose, @NonNull TextView tvCopytips, @NonNull TextView tvMile,
      @NonNull View viewMask, @NonNull FrameLayout whiteCircle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.consBottom = consBottom;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayoutMask = constraintLayoutMask;
    this.flTouch = flTouch;
    this.guideline6 = guideline6;
    this.imgHands = imgHands;
    this.imgScence = imgScence;
    this.imgZxing = imgZxing;
    this.ivFinish = ivFinish;
    this.ivLocation = ivLocation;
    this.ivModeBg = ivModeBg;
    this.llAction = llAction;
    this.llShareCircle = llShareCircle;
    this.llShareDownload = llShareDownload;
    this.llShareQq = llShareQq;
    this.llShareQqSpace = llShareQqSpace;
    this.llShareWx = llShareWx;
    this.tv1 = tv1;
    this.tvClickchoose = tvClickchoose;
    this.tvCopytips = tvCopytips;
    this.tvMile = tvMile;
    this.viewMask = viewMask;
    this.whiteCircle = whiteCircle;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the root's layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.study_group_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static StudyGroupShareBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById searches only the
      // root's descendants; a root of another class throws ClassCastException here before any
      // child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The order of these checks decides which view is reported: a layout missing both
      // cons_bottom and tv_mile reports cons_bottom, since it is checked first.
      id = R.id.cl_root;
      ConstraintLayout clRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (clRoot1 == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_mask;
      ConstraintLayout constraintLayoutMask = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMask == null) {
        break missingId;
      }

      id = R.id.fl_touch;
      FrameLayout flTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTouch == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img_hands;
      ImageView imgHands = ViewBindings.findChildViewById(rootView, id);
      if (imgHands == null) {
        break missingId;
      }

      id = R.id.img_scence;
      // The generic lookup is cast to the declared type at this assignment, which is where a
      // wrongly typed img_scence would fail.
      ShapeableImageView imgScence = ViewBindings.findChildViewById(rootView, id);
      if (imgScence == null) {
        break missingId;
      }

      id = R.id.img_zxing;
      ImageView imgZxing = ViewBindings.findChildViewById(rootView, id);
      if (imgZxing == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mode_bg;
      ImageView ivModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBg == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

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

      id = R.id.tv_mile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      // Any view class is accepted for view_mask, since the target type is plain View.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.white_circle;
      FrameLayout whiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (whiteCircle == null) {
        break missingId;
      }

      // The cast root fills both the rootView and clContent slots and clRoot1 fills clRoot, so the
      // constructor's positional order alone decides which view each field receives.
      return new StudyGroupShareBinding((ConstraintLayout) rootView, clRoot, clRoot1, consBottom,
          constraintLayout1, constraintLayoutMask, flTouch, guideline6, imgHands, imgScence, imgZxing,
          ivFinish, ivLocation, ivModeBg, llAction, llShareCircle, llShareDownload, llShareQq,
          llShareQqSpace, llShareWx, tv1, tvClickchoose, tvCopytips, tvMile, viewMask, whiteCircle);
    }
    // If tv_mile is absent, id still holds R.id.tv_mile, getResourceName returns its
    // package:id/tv_mile name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
