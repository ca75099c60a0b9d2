/*
 * Binds include_toolbar_layout by holding its ConstraintLayout root and nine more fields.
 * detailLayout is the root itself, and the other eight are children found by id: back and more
 * icons, a LinearLayout, a ProgressBar and four text views. inflate creates the tree and passes
 * its root to bind. bind takes detailLayout from the root directly, then resolves the children in
 * order. The first child that is not found is reported through a NullPointerException with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView newWordTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reviewNum;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final TextView wordNum;

  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull LinearLayout linearLayout, @NonNull TextView newWordTv,
      @NonNull ProgressBar progressBar, @NonNull TextView reviewNum, @NonNull TextView reviewTv,
      @NonNull TextView wordNum) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.linearLayout = linearLayout;
    this.newWordTv = newWordTv;
    this.progressBar = progressBar;
    this.reviewNum = reviewNum;
    this.reviewTv = reviewTv;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and never matches the root itself.
      // The root view is therefore used here directly, which also means the root must be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout detailLayout = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Some ids differ from their field names: ly1 feeds linearLayout, progressBar1 feeds
      // progressBar, and wordnum feeds wordNum. Renaming an id in the layout means changing the
      // constant read here, not the field.
      id = R.id.ly1;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.new_word_tv;
      TextView newWordTv = ViewBindings.findChildViewById(rootView, id);
      if (newWordTv == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // The generic lookup casts to ProgressBar, so a view with this id of any other type throws
      // ClassCastException instead of taking the missing-view path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_num;
      TextView reviewNum = ViewBindings.findChildViewById(rootView, id);
      if (reviewNum == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      id = R.id.wordnum;
      TextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      // rootView and detailLayout are passed as separate arguments but refer to the same
      // ConstraintLayout.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, detailLayout, ivBack, ivMore,
          linearLayout, newWordTv, progressBar, reviewNum, reviewTv, wordNum);
    }
    // Only a break reaches this line, so id holds the first of the eight child ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
