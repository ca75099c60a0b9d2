/*
 * Wraps one inflated layout and holds typed references to its root and seventeen child views, each
 * looked up by id. Both inflate overloads end in bind, and a caller can also pass an existing view
 * straight to bind. bind resolves the ids in a fixed order and calls the constructor only after
 * all of them are found, so any instance it returns has every field set. The first id it cannot
 * find stops the lookups and throws an exception that names that id. All fields are final, so the
 * references never change after construction.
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

import com.cynevex.jdfastjdc.widget.AvatarView;
import com.valmevik.ntadsdk.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object bind received, cast to ConstraintLayout, and the
   * value getRoot returns.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AvatarView avatarView;

  @NonNull public final ImageView image1;

  @NonNull public final ImageView image2;

  @NonNull public final ImageView image3;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBottom;

  /**
   * Although named line, this view is looked up and typed as a TextView, so the layout must
   * declare a TextView or a subclass under that id.
   */
  @NonNull public final TextView line;

  @NonNull public final LinearLayout llExitLogin;

  @NonNull public final TextView textNick;

  @NonNull public final TextView tvClearAccount;

  @NonNull public final TextView tvCopyId;

  @NonNull public final TextView tvId;

  @NonNull public final TextView tvNameUpdateCount;

  @NonNull public final TextView tvNickName;

  @NonNull public final TextView tvPhoneNum;

  @NonNull public final TextView tvQq;

  @NonNull public final TextView tvWx;

  public ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull TextView line, @NonNull LinearLayout llExitLogin, @NonNull TextView textNick,
      @NonNull TextView tvClearAccount, @NonNull TextView tvCopyId, @NonNull TextView tvId,
      @NonNull TextView tvNameUpdateCount, @NonNull TextView tvNickName,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvQq, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.line = line;
    this.llExitLogin = llExitLogin;
    this.textNick = textNick;
    this.tvClearAccount = tvClearAccount;
    this.tvCopyId = tvCopyId;
    this.tvId = tvId;
    this.tvNameUpdateCount = tvNameUpdateCount;
    this.tvNickName = tvNickName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, so repeated calls give the same view object.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, so inflate
    // returns the layout's own top view rather than the parent; attaching is left to the addView
    // call below.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent set to true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the id that failed, and
    // the error message below depends on that.
    int id;
    // Each lookup leaves this labeled block on the first null, which skips every later lookup and
    // the constructor. Control reaches the return only when all seventeen views are found.
    missingId: {
      id = R.id.avatar_view;
      // The returned view takes its type from the assignment target. A view with this id but of
      // another class fails with ClassCastException here, not through the missing-view path.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.hjq.shape.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_exit_login;
      LinearLayout llExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (llExitLogin == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.text_nick;
      TextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_clear_account;
      TextView tvClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAccount == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_copy_id;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_name_update_count;
      TextView tvNameUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUpdateCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, avatarView, image1,
          image2, image3, ivBack, ivBottom, line, llExitLogin, textNick, tvClearAccount, tvCopyId,
          tvId, tvNameUpdateCount, tvNickName, tvPhoneNum, tvQq, tvWx);
    }
    // Converts the failing id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller gets either a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
