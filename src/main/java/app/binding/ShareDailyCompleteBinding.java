/*
 * Binds the share_daily_complete_layout layout to fifteen looked-up child views plus its root,
 * which is exposed twice, as rootView and clRoot. inflate creates the tree and hands its root to
 * bind. bind casts the root first, then looks up the children in a fixed order. It either returns
 * a fully filled binding or throws NullPointerException naming the first id it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cynevex.jdfastjdc.R;

public final class ShareDailyCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clRoot is never looked up by id. bind sets it to the root view itself, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayText;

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

  public ShareDailyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivShareLogo, @NonNull TextView line,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llStudy, @NonNull TextView tvDate, @NonNull TextView tvDayNum,
      @NonNull TextView tvDayText, @NonNull TextView tvNickName, @NonNull TextView tvReviewNum,
      @NonNull TextView tvReviewText, @NonNull TextView tvWordNum, @NonNull TextView tvWordText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivShareLogo = ivShareLogo;
    this.line = line;
    this.llNumber = llNumber;
    this.llReview = llReview;
    this.llStudy = llStudy;
    this.tvDate = tvDate;
    this.tvDayNum = tvDayNum;
    this.tvDayText = tvDayText;
    this.tvNickName = tvNickName;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewText = tvReviewText;
    this.tvWordNum = tvWordNum;
    this.tvWordText = tvWordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDailyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDailyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root and not the parent.
    // Attaching happens next, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_daily_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDailyCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing id can be reported. No break can happen
      // before id is first set, so the throw below always reads a defined id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // The view under iv_avatar must be a ShapeableImageView or a subclass, because the lookup
      // result is assigned to that type.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // iv_image, line and tv_nick_name take their ids from other packages' R classes. Only the
      // integer value is compared with the ids in the inflated tree.
      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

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

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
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

      // Runs only after all fifteen lookups have succeeded. rootView and clRoot receive the same
      // root object.
      return new ShareDailyCompleteBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivImage,
          ivShareLogo, line, llNumber, llReview, llStudy, tvDate, tvDayNum, tvDayText, tvNickName,
          tvReviewNum, tvReviewText, tvWordNum, tvWordText);
    }
    // getResourceName gives a package:type/entry name for the id that failed. It throws
    // Resources.NotFoundException itself if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
