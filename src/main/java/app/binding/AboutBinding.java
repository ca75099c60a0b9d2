/*
 * Holds typed references to the nineteen required child views of the activity_about layout, plus
 * its ConstraintLayout root. Both inflate overloads end in bind, and callers that already have an
 * inflated view can call bind directly. bind looks up each id in a fixed order. It either builds
 * the binding in one step or throws, naming the first id it could not find. Once built, every
 * field is final and non-null, so screen code can use the views without its own null checks.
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

import com.valmevik.ntadsdk.R;

public final class AboutBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDy;

  @NonNull
  public final ConstraintLayout clKs;

  @NonNull
  public final ConstraintLayout clUserProtocol;

  @NonNull
  public final ConstraintLayout clXhs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDyIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKsIcon;

  @NonNull
  public final ImageView ivXhsIcon;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWxinfo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopyQq;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWx;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that makes sure every
   * argument was found under the same root, so code that calls this directly must keep that
   * pairing itself.
   */
  public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDy,
      @NonNull ConstraintLayout clKs, @NonNull ConstraintLayout clUserProtocol,
      @NonNull ConstraintLayout clXhs, @NonNull ImageView ivBack, @NonNull ImageView ivDyIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivKsIcon, @NonNull ImageView ivXhsIcon,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWxinfo, @NonNull ImageView logo,
      @NonNull TextView tvAppName, @NonNull TextView tvCopyQq, @NonNull TextView tvCopyWx,
      @NonNull TextView tvQq, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.clDy = clDy;
    this.clKs = clKs;
    this.clUserProtocol = clUserProtocol;
    this.clXhs = clXhs;
    this.ivBack = ivBack;
    this.ivDyIcon = ivDyIcon;
    this.ivIcon = ivIcon;
    this.ivKsIcon = ivKsIcon;
    this.ivXhsIcon = ivXhsIcon;
    this.llQq = llQq;
    this.llWxinfo = llWxinfo;
    this.logo = logo;
    this.tvAppName = tvAppName;
    this.tvCopyQq = tvCopyQq;
    this.tvCopyWx = tvCopyWx;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach step to the lines below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation live only in bind, so a missing id fails the same way whether the view
    // came from inflate or from the caller.
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at a break it holds the one that
      // failed. If both cl_dy and tv_wx were absent, only cl_dy would be reported, since it is
      // checked first.
      id = com.cynevex.jdfastjdc.R.id.cl_dy;
      ConstraintLayout clDy = ViewBindings.findChildViewById(rootView, id);
      if (clDy == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_ks;
      ConstraintLayout clKs = ViewBindings.findChildViewById(rootView, id);
      if (clKs == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_user_protocol;
      ConstraintLayout clUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clUserProtocol == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_xhs;
      ConstraintLayout clXhs = ViewBindings.findChildViewById(rootView, id);
      if (clXhs == null) {
        break missingId;
      }

      // The ids in this method come from two different R classes. When an id is renamed or moved,
      // update it in the class that this particular line references.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_dy_icon;
      ImageView ivDyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDyIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_ks_icon;
      ImageView ivKsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKsIcon == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_xhs_icon;
      ImageView ivXhsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXhsIcon == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_wxinfo;
      LinearLayout llWxinfo = ViewBindings.findChildViewById(rootView, id);
      if (llWxinfo == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_copy_qq;
      TextView tvCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQq == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_copy_wx;
      TextView tvCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views. The new binding's fields are
      // therefore all non-null, as their annotations promise.
      return new AboutBinding((ConstraintLayout) rootView, clDy, clKs, clUserProtocol, clXhs, ivBack,
          ivDyIcon, ivIcon, ivKsIcon, ivXhsIcon, llQq, llWxinfo, logo, tvAppName, tvCopyQq,
          tvCopyWx, tvQq, tvTitle, tvVersion, tvWx);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    // The failure is thrown as a NullPointerException, although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
