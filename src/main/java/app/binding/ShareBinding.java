/*
 * Gives typed access to the activity_share layout: the root ConstraintLayout plus twenty-nine
 * child views found by ID. inflate builds the tree and hands it to bind, or callers pass an
 * existing tree to bind directly. bind looks the children up one at a time in a fixed order and
 * stops at the first one it cannot find. It then throws with that view's resource name, so a
 * returned binding has every field filled. Several fields take their IDs from R classes of other
 * packages, and a few field names do not match their IDs.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AvatarView;

/**
 * ViewBinding for R.layout.activity_share
 */
public final class ShareBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind; getRoot returns it, and it is the view callers attach
   * to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the avatar_view ID of the com.valmevik.ntadsdk R class, not from an ID that
   * matches the field name.
   */
  @NonNull
  public final AvatarView aavatarview;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMiddleBg;

  @NonNull
  public final ImageView ivModeBg;

  @NonNull
  public final ShapeImageView qrcode;

  /**
   * Filled from the iv_tip_bg ID, not from tv_day_text; the view with tv_day_text goes to
   * tvDayText2 instead.
   */
  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Filled from the line ID of the com.hjq.shape R class.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llReview;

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
  public final LinearLayout llStudy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayText2;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final TextView tvWordText;

  /**
   * Filled from the view_pager ID of the com.valmevik.ntadsdk R class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position, and many share a type: eleven TextViews, eight
   * LinearLayouts and six ImageViews. Swapping two of the same type still compiles but binds the
   * wrong views, so keep this list in step with the call at the end of bind.
   */
  public ShareBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView aavatarview,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivImage, @NonNull ImageView ivMiddleBg,
      @NonNull ImageView ivModeBg, @NonNull ShapeImageView qrcode, @NonNull TextView tvDayText,
      @NonNull ImageView ivTopBg, @NonNull TextView line, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareDownload, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqSpace, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llStudy, @NonNull TextView tvDate, @NonNull TextView tvDayNum,
      @NonNull TextView tvDayText2, @NonNull TextView tvLogo, @NonNull TextView tvNickName,
      @NonNull TextView tvReviewNum, @NonNull TextView tvReviewText, @NonNull TextView tvWordNum,
      @NonNull TextView tvWordText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aavatarview = aavatarview;
    this.constraintlayout = constraintlayout;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivImage = ivImage;
    this.ivMiddleBg = ivMiddleBg;
    this.ivModeBg = ivModeBg;
    this.qrcode = qrcode;
    this.tvDayText = tvDayText;
    this.ivTopBg = ivTopBg;
    this.line = line;
    this.llNumber = llNumber;
    this.llReview = llReview;
    this.llShareCircle = llShareCircle;
    this.llShareDownload = llShareDownload;
    this.llShareQq = llShareQq;
    this.llShareQqSpace = llShareQqSpace;
    this.llShareWx = llShareWx;
    this.llStudy = llStudy;
    this.tvDate = tvDate;
    this.tvDayNum = tvDayNum;
    this.tvDayText2 = tvDayText2;
    this.tvLogo = tvLogo;
    this.tvNickName = tvNickName;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewText = tvReviewText;
    this.tvWordNum = tvWordNum;
    this.tvWordText = tvWordText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; with true, the inflater would return parent, and bind
    // would search parent instead of the new root. parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this block to the exception below. id keeps the last ID
    // tried, so the message names the first missing view, even when later views are missing too.
    missingId: {
      // The avatar lookup runs first, so a layout missing both avatar_view and tv_date reports
      // only avatar_view.
      id = com.valmevik.ntadsdk.R.id.avatar_view;
      AvatarView aavatarview = ViewBindings.findChildViewById(rootView, id);
      if (aavatarview == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_middle_bg;
      ImageView ivMiddleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleBg == null) {
        break missingId;
      }

      id = R.id.iv_mode_bg;
      ImageView ivModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBg == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ShapeImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.iv_tip_bg;
      // findChildViewById is generic, so the type is set by this declaration. If the view with
      // iv_tip_bg exists but is not a TextView, this assignment throws ClassCastException instead
      // of reaching the missing-view message.
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // A layout that lacks a view with this ID fails here, even if every other view is present.
      id = com.hjq.shape.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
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

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // This is the tv_day_text view; see tvDayText for why the names are crossed.
      id = R.id.tv_day_text;
      TextView tvDayText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText2 == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_review_text;
      TextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.tv_word_text;
      TextView tvWordText = ViewBindings.findChildViewById(rootView, id);
      if (tvWordText == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all twenty-nine lookups have succeeded. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ShareBinding((ConstraintLayout) rootView, aavatarview, constraintlayout, ivBack,
          ivBottomBg, ivImage, ivMiddleBg, ivModeBg, qrcode, tvDayText, ivTopBg, line, llNumber,
          llReview, llShareCircle, llShareDownload, llShareQq, llShareQqSpace, llShareWx, llStudy,
          tvDate, tvDayNum, tvDayText2, tvLogo, tvNickName, tvReviewNum, tvReviewText, tvWordNum,
          tvWordText, viewPager);
    }
    // For example, if every view up to ll_share_qq is found but ll_share_qq_space is missing, id
    // still holds ll_share_qq_space, and the message ends in "id/ll_share_qq_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
