/*
 * Inflates include_home_nav_menu and keeps final references to its ConstraintLayout root and
 * thirteen descendant views. These are two ConstraintLayout containers, a constraint Group, five
 * NLImageView icons and five TextViews. inflate builds and optionally attaches the tree, then
 * passes it to bind. bind resolves every id in a fixed order and throws NullPointerException
 * naming the first that is missing. It can also bind a tree inflated elsewhere, such as an
 * included layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.NLImageView;

public final class IncludeHomeNavMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clMenuNewLearn;

  @NonNull
  public final ConstraintLayout clMenuReview;

  @NonNull
  public final Group groupFastMenu;

  @NonNull
  public final NLImageView ivMenuLearnGroup;

  @NonNull
  public final NLImageView ivMenuMine;

  @NonNull
  public final NLImageView ivMenuReview;

  @NonNull
  public final NLImageView ivMenuStatistics;

  @NonNull
  public final NLImageView ivMenuWordBooks;

  @NonNull
  public final TextView tvNewLearnNum;

  @NonNull
  public final TextView tvNewLearnNumRight;

  @NonNull
  public final TextView tvNewLearnTitle;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvReviewNumRight;

  /**
   * Five parameters are NLImageView and five are TextView. Swapping two of the same type still
   * compiles but silently binds each field to the wrong view.
   */
  public IncludeHomeNavMenuBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clMenuNewLearn, @NonNull ConstraintLayout clMenuReview,
      @NonNull Group groupFastMenu, @NonNull NLImageView ivMenuLearnGroup,
      @NonNull NLImageView ivMenuMine, @NonNull NLImageView ivMenuReview,
      @NonNull NLImageView ivMenuStatistics, @NonNull NLImageView ivMenuWordBooks,
      @NonNull TextView tvNewLearnNum, @NonNull TextView tvNewLearnNumRight,
      @NonNull TextView tvNewLearnTitle, @NonNull TextView tvReviewNum,
      @NonNull TextView tvReviewNumRight) {
    this.root = root;
    this.clMenuNewLearn = clMenuNewLearn;
    this.clMenuReview = clMenuReview;
    this.groupFastMenu = groupFastMenu;
    this.ivMenuLearnGroup = ivMenuLearnGroup;
    this.ivMenuMine = ivMenuMine;
    this.ivMenuReview = ivMenuReview;
    this.ivMenuStatistics = ivMenuStatistics;
    this.ivMenuWordBooks = ivMenuWordBooks;
    this.tvNewLearnNum = tvNewLearnNum;
    this.tvNewLearnNumRight = tvNewLearnNumRight;
    this.tvNewLearnTitle = tvNewLearnTitle;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewNumRight = tvReviewNumRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeHomeNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand below so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.include_home_nav_menu, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNavMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The block has thirteen lookups. If, for example, the first twelve are found and
    // tv_review_num_right is not, the break leaves id at R.id.tv_review_num_right and the message
    // names it.
    missingId: {
      id = R.id.cl_menu_newLearn;
      ConstraintLayout clMenuNewLearn = ViewBindings.findChildViewById(rootView, id);
      if (clMenuNewLearn == null) {
        break missingId;
      }

      id = R.id.cl_menu_review;
      ConstraintLayout clMenuReview = ViewBindings.findChildViewById(rootView, id);
      if (clMenuReview == null) {
        break missingId;
      }

      id = R.id.group_fast_menu;
      // A Group is a ConstraintLayout helper that is itself a View. It is looked up by id and
      // required like any visible child.
      Group groupFastMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupFastMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_learnGroup;
      // The generic lookup is cast here to NLImageView. A view with this id of another type throws
      // ClassCastException rather than the missing-id exception.
      NLImageView ivMenuLearnGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLearnGroup == null) {
        break missingId;
      }

      id = R.id.iv_menu_mine;
      NLImageView ivMenuMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMine == null) {
        break missingId;
      }

      id = R.id.iv_menu_review;
      NLImageView ivMenuReview = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuReview == null) {
        break missingId;
      }

      id = R.id.iv_menu_statistics;
      NLImageView ivMenuStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuStatistics == null) {
        break missingId;
      }

      id = R.id.iv_menu_wordBooks;
      NLImageView ivMenuWordBooks = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuWordBooks == null) {
        break missingId;
      }

      id = R.id.tv_new_learn_num;
      TextView tvNewLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_new_learn_num_right;
      TextView tvNewLearnNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLearnNumRight == null) {
        break missingId;
      }

      id = R.id.tv_new_learn_title;
      TextView tvNewLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLearnTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_review_num_right;
      TextView tvReviewNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNumRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The argument order must match the constructor
      // exactly, because several neighbours share a type.
      return new IncludeHomeNavMenuBinding((ConstraintLayout) rootView, clMenuNewLearn, clMenuReview,
          groupFastMenu, ivMenuLearnGroup, ivMenuMine, ivMenuReview, ivMenuStatistics,
          ivMenuWordBooks, tvNewLearnNum, tvNewLearnNumRight, tvNewLearnTitle, tvReviewNum,
          tvReviewNumRight);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
