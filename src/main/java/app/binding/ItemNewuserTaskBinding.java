/*
 * Binds the item_newuser_task layout: a ConstraintLayout root with a nested ConstraintLayout, two
 * ImageViews, three TextViews and a plain View. inflate produces the tree and delegates to bind.
 * bind resolves the seven children in order and either builds the instance or throws, naming the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ItemNewuserTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHost;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivFinishGet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the view_icon ID.
   */
  @NonNull
  public final View viewIcon;

  /**
   * Stores the arguments as given; bind calls it only after every lookup succeeded.
   */
  public ItemNewuserTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHost, @NonNull ImageView imgIcon,
      @NonNull ImageView ivFinishGet, @NonNull TextView tvDesc, @NonNull TextView tvGet,
      @NonNull TextView tvTitle, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.clHost = clHost;
    this.imgIcon = imgIcon;
    this.ivFinishGet = ivFinishGet;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewuserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewuserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params; attaching is done by the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newuser_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewuserTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the failing ID; for example,
    // if cl_host and img_icon are found but iv_finish_get is not, the message names iv_finish_get
    // and the later four are never searched.
    missingId: {
      id = R.id.cl_host;
      ConstraintLayout clHost = ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish_get;
      ImageView ivFinishGet = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishGet == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemNewuserTaskBinding((ConstraintLayout) rootView, clHost, imgIcon, ivFinishGet,
          tvDesc, tvGet, tvTitle, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
