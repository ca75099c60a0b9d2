/*
 * Wraps one inflated screen layout as a ViewBinding that keeps a direct reference to each named
 * child view, so callers never repeat findViewById. Both inflate overloads end in bind, which
 * looks up every required child by id, stops at the first one absent, and only then builds the
 * object through the constructor. Every field is final and set once, and getRoot hands back the
 * same ConstraintLayout that bind searched. The views stay owned by their hierarchy; this class
 * only holds references to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView;
import com.cynevex.jdfastjdc.widget.NLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLearnGroupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeSection;

  @NonNull
  public final ConstraintLayout clWords;

  @NonNull
  public final FrameLayout flBackgroundHost;

  @NonNull
  public final ImageView imgCancelLayout;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final NLImageView ivSomeMessage;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final AutoScrollRecyclerView recyclerSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Stores the references as given and checks none of them; bind is the path that guarantees each
   * argument was actually found in the layout.
   */
  public ActivityLearnGroupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeSection, @NonNull ConstraintLayout clWords,
      @NonNull FrameLayout flBackgroundHost, @NonNull ImageView imgCancelLayout,
      @NonNull ImageView ivFinish, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull NLImageView ivSomeMessage, @NonNull RecyclerView recyclerMessage,
      @NonNull AutoScrollRecyclerView recyclerSection, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clTimeSection = clTimeSection;
    this.clWords = clWords;
    this.flBackgroundHost = flBackgroundHost;
    this.imgCancelLayout = imgCancelLayout;
    this.ivFinish = ivFinish;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSomeMessage = ivSomeMessage;
    this.recyclerMessage = recyclerMessage;
    this.recyclerSection = recyclerSection;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and nothing is attached,
    // so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params; attachToRoot
    // stays false because inflate would otherwise return the parent rather than the new root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_learn_group_message, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload passes false, so
    // this branch never runs on its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnGroupMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves the id before its lookup, so a break leaves id naming exactly the view that
    // failed. The lookups run in a fixed order, so when several views are absent only the first
    // one is reported.
    missingId: {
      id = R.id.cl_time_section;
      // findChildViewById searches rootView's children and their descendants. The result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of giving null.
      ConstraintLayout clTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (clTimeSection == null) {
        break missingId;
      }

      id = R.id.cl_words;
      ConstraintLayout clWords = ViewBindings.findChildViewById(rootView, id);
      if (clWords == null) {
        break missingId;
      }

      id = R.id.fl_background_host;
      FrameLayout flBackgroundHost = ViewBindings.findChildViewById(rootView, id);
      if (flBackgroundHost == null) {
        break missingId;
      }

      id = R.id.imgCancelLayout;
      ImageView imgCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelLayout == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // This id, and several below, comes from com.valmevik.ntadsdk.R rather than the app's R. A
      // view in the layout must carry that same id value, or the lookup returns null.
      id = com.valmevik.ntadsdk.R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_someMessage;
      NLImageView ivSomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSomeMessage == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.recycler_section;
      AutoScrollRecyclerView recyclerSection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSection == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a ConstraintLayout, which would throw ClassCastException here.
      return new ActivityLearnGroupMessageBinding((ConstraintLayout) rootView, clTimeSection,
          clWords, flBackgroundHost, imgCancelLayout, ivFinish, ivLeft, ivRight, ivSomeMessage,
          recyclerMessage, recyclerSection, recyclerView, refresh, tvTime, tvTitle, viewMask);
    }
    // Reached only through a break. getResourceName turns the saved id into a "package:id/entry"
    // string; if iv_right were absent, the message would end in ":id/iv_right". An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
