/*
 * Wraps one inflated layout and keeps typed references to its ConstraintLayout root and seventeen
 * children, among them a RecyclerView, a refresh layout, a CheckBox and a Guideline. The inflate
 * overloads build the view tree, attach it only when asked, and hand it to bind. bind resolves the
 * ids one after another and calls the constructor only once every one is found. The first missing
 * id aborts with an exception that names it. Every field is final and set once, in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWordLearnBoosBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final CheckBox cbAll;

  @NonNull public final ConstraintLayout clCheckWordMeaning;

  /**
   * Typed as FrameLayout. The lookup for this id fails with ClassCastException if the layout puts
   * a view of another class there.
   */
  @NonNull public final FrameLayout clDetail;

  @NonNull public final ConstraintLayout deleteLayout;

  @NonNull public final FrameLayout flMenu;

  /**
   * A Guideline is still a view in the tree, so it is looked up and required like any other child.
   * If it is removed from the layout, bind throws.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final ImageView ivCheckWordMeaning;

  @NonNull public final ImageView ivDelete;

  @NonNull public final ImageView ivFinish;

  @NonNull public final ImageView ivMenu;

  @NonNull public final RecyclerView recyclerview;

  @NonNull public final SmartRefreshLayout refresh;

  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final TextView tvMenuFinish;

  @NonNull public final TextView tvSelect;

  @NonNull public final TextView tvSelectNum;

  @NonNull public final TextView tvToolbarTitle;

  /**
   * Only stores the references given. No presence or type checks happen here, because bind
   * performs those before calling it.
   */
  public ActivityWordLearnBoosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ConstraintLayout clCheckWordMeaning, @NonNull FrameLayout clDetail,
      @NonNull ConstraintLayout deleteLayout, @NonNull FrameLayout flMenu,
      @NonNull Guideline guideline, @NonNull ImageView ivCheckWordMeaning,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFinish, @NonNull ImageView ivMenu,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvMenuFinish,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectNum, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clCheckWordMeaning = clCheckWordMeaning;
    this.clDetail = clDetail;
    this.deleteLayout = deleteLayout;
    this.flMenu = flMenu;
    this.guideline = guideline;
    this.ivCheckWordMeaning = ivCheckWordMeaning;
    this.ivDelete = ivDelete;
    this.ivFinish = ivFinish;
    this.ivMenu = ivMenu;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvMenuFinish = tvMenuFinish;
    this.tvSelect = tvSelect;
    this.tvSelectNum = tvSelectNum;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root field, always the same object for a given binding.
    return rootView;
  }

  @NonNull
  public static ActivityWordLearnBoosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordLearnBoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not parent. A
    // given parent then contributes only layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_word_learn_boos, parent, false);
    if (attachToParent) {
      // parent is not null-checked, so attachToParent set to true with a null parent ends in
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWordLearnBoosBinding bind(@NonNull View rootView) {
    // Holds the most recent id looked up. After a break it is the id that was not found, and the
    // message below is built from it.
    int id;
    // Every failed lookup breaks out of this block, which skips the remaining lookups and the
    // constructor. Only a full run of seventeen successes reaches the return.
    missingId: {
      id = R.id.cb_all;
      // The view is cast to the assignment's type. A view with this id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_check_word_meaning;
      ConstraintLayout clCheckWordMeaning = ViewBindings.findChildViewById(rootView, id);
      if (clCheckWordMeaning == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_check_word_meaning;
      ImageView ivCheckWordMeaning = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWordMeaning == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // refresh and toolbar use constants from com.valmevik.ntadsdk.R rather than the R class
      // imported here. They resolve only while those values equal the ids in the inflated layout.
      id = com.valmevik.ntadsdk.R.id.refresh;
      // Typed as SmartRefreshLayout, so the view under this id must be that class or a subclass,
      // or the assignment throws ClassCastException.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu_finish;
      TextView tvMenuFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFinish == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException even though every child was found.
      return new ActivityWordLearnBoosBinding((ConstraintLayout) rootView, cbAll, clCheckWordMeaning,
          clDetail, deleteLayout, flMenu, guideline, ivCheckWordMeaning, ivDelete, ivFinish, ivMenu,
          recyclerview, refresh, toolbar, tvMenuFinish, tvSelect, tvSelectNum, tvToolbarTitle);
    }
    // Turns the id that failed into its resource name. getResourceName throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding always has every field set. Callers never see a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
