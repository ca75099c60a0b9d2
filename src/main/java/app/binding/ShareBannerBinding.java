/*
 * Exposes six views of the share_banner layout: an image, two linear containers and three text
 * views. inflate builds the tree and hands it to bind. bind looks up every id in field order and
 * throws on the first one it cannot find, so a binding returned by bind has every field set.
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

public final class ShareBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * llReview and llStudy are typed LinearLayout, so their ids must be on LinearLayouts. Otherwise
   * the generic lookup's result fails its assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvWordNum;

  public ShareBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llStudy, @NonNull TextView tvDay,
      @NonNull TextView tvReviewNum, @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.image = image;
    this.llReview = llReview;
    this.llStudy = llStudy;
    this.tvDay = tvDay;
    this.tvReviewNum = tvReviewNum;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root; the caller attaches getRoot() wherever it needs it.
   */
  @NonNull
  public static ShareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image and ll_review are found but ll_study is not, id still holds R.id.ll_study
    // when the break leaves the block. The exception names ll_study, and the three text views are
    // never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // All six lookups succeeded, so nothing passed here is null. The root cast throws
      // ClassCastException if the layout root is some other view type.
      return new ShareBannerBinding((ConstraintLayout) rootView, image, llReview, llStudy, tvDay,
          tvReviewNum, tvWordNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
