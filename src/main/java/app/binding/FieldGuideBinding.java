/*
 * Gives typed access to the views of the activity_fieldguide layout: the root ConstraintLayout,
 * three ImageViews, a SwipeRecyclerView and a SmartRefreshLayout. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind on a tree they already hold. bind
 * resolves each child by ID and then builds an object whose fields never change. If any child is
 * missing, bind throws, so no field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ViewBinding for R.layout.activity_fieldguide
 */
public final class FieldGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fiullstudy;

  @NonNull
  public final ImageView freewords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  public FieldGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fiullstudy,
      @NonNull ImageView freewords, @NonNull ImageView ivBack,
      @NonNull SwipeRecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.fiullstudy = fiullstudy;
    this.freewords = freewords;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the new root, and bind would then search the wrong tree; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_fieldguide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the ID that was just looked up.
    missingId: {
      id = R.id.fiullstudy;
      ImageView fiullstudy = ViewBindings.findChildViewById(rootView, id);
      if (fiullstudy == null) {
        break missingId;
      }

      id = R.id.freewords;
      ImageView freewords = ViewBindings.findChildViewById(rootView, id);
      if (freewords == null) {
        break missingId;
      }

      // This ID constant comes from the com.valmevik.ntadsdk R class rather than this app's own R.
      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new FieldGuideBinding((ConstraintLayout) rootView, fiullstudy, freewords, ivBack,
          recyclerview, refreshlayout);
    }
    // getResourceName gives a package:type/entry name, so a missing freewords view produces a
    // message ending in "id/freewords".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
