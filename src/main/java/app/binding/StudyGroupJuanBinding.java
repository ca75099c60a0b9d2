/*
 * Holds typed references to one inflated layout: its ConstraintLayout root and nine child views,
 * among them two lists and four text views. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind finds each child by id in a fixed order and hands them to the
 * constructor in that order. The first id with no view ends the search and raises an exception
 * naming it, so a binding exists only when all nine were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class StudyGroupJuanBinding implements ViewBinding {
  /**
   * Set from bind's argument by a cast, so a layout whose top element is not a ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final TextView choose1;

  @NonNull
  public final TextView choose2;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Arguments are positional and stored under different names: clContent becomes content, ivClose
   * closeIcon, ivHeader header, recycleviewtool toolRecycler.
   */
  public StudyGroupJuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recycleviewtool,
      @NonNull TextView tvChoose1, @NonNull TextView tvChoose2, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.content = clContent;
    this.closeIcon = ivClose;
    this.header = ivHeader;
    this.recyclerView = recyclerView;
    this.toolRecycler = recycleviewtool;
    this.choose1 = tvChoose1;
    this.choose2 = tvChoose2;
    this.tips1 = tvTips1;
    this.tips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent, and
    // attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.study_group_juan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, never
   * rootView itself.
   */
  @NonNull
  public static StudyGroupJuanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is rewritten before each search, so if tv_tips1 is absent the message names tv_tips1 and
    // tv_tips2 is never searched.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.cl_content;
      // The declared local type fixes the cast of the generic result, so a view with this id but
      // another class throws ClassCastException instead of counting as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // iv_close and recycler_view come from the imported R class and the rest from the fully
      // qualified one; each id must exist in the tree bind receives.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.recycleviewtool;
      RecyclerView recycleviewtool = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewtool == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_choose1;
      TextView tvChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_choose2;
      TextView tvChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new StudyGroupJuanBinding((ConstraintLayout) rootView, clContent, ivClose, ivHeader,
          recyclerView, recycleviewtool, tvChoose1, tvChoose2, tvTips1, tvTips2);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
