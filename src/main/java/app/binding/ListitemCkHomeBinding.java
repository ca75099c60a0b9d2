/*
 * Inflates listitem_ck_home and keeps final references to its ConstraintLayout root, ten
 * descendants found by id, and the root again under the name room. inflate builds and optionally
 * attaches the tree, then delegates to bind. bind resolves the ids in a fixed order and throws
 * NullPointerException naming the first one absent.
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

public final class ListitemCkHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView leftMargin;

  @NonNull
  public final TextView rightMargin;

  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Six parameters are TextView or ImageView neighbours of the same type. Reordering them compiles
   * but binds fields to the wrong views.
   */
  public ListitemCkHomeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageView21, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView leftMargin,
      @NonNull TextView rightMargin, @NonNull ConstraintLayout room, @NonNull TextView tv2,
      @NonNull TextView tvCount, @NonNull TextView tvSelectNum) {
    this.root = root;
    this.clContent = clContent;
    this.imageView21 = imageView21;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.room = room;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemCkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Attaching afterwards keeps the item root,
    // not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.listitem_ck_home, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCkHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // cl_content is checked first, so when several views are absent, the message names
      // cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      // iv_bg and iv_icon are resolved from com.valmevik.ntadsdk.R, while the other ids use the
      // imported app R. The layout must carry views with those ids.
      id = com.valmevik.ntadsdk.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.left_margin;
      TextView leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      TextView rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // room is the root view itself, so root and room are the same object. This cast runs only
      // after the first six lookups succeed. A root that is not a ConstraintLayout therefore
      // reports a missing id first if one of those six is absent.
      ConstraintLayout room = (ConstraintLayout) rootView;

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach here. The argument order must match the constructor
      // parameters one for one.
      return new ListitemCkHomeBinding((ConstraintLayout) rootView, clContent, imageView21, ivBg,
          ivIcon, ivSelect, leftMargin, rightMargin, room, tv2, tvCount, tvSelectNum);
    }
    // id holds the lookup that broke out. For example, if tv_count is absent, the message names
    // tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
