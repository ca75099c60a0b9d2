/*
 * Wraps an inflated avatar-setting layout in one object holding the root ConstraintLayout and a
 * typed reference to each of its twelve required child views. Callers either pass an already
 * inflated view to bind, or call inflate, which creates the layout and then runs it through bind.
 * bind resolves the children in a fixed order and either builds the instance or throws, naming the
 * first id it could not find. A returned instance therefore has every field set, and the final
 * fields never change afterwards.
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

import com.cynevex.jdfastjdc.widget.AvatarView;
import com.valmevik.ntadsdk.R;

/**
 * Typed view references for activity_avatar_setting. Its ids come from both com.valmevik.ntadsdk.R
 * and the app's own R class.
 */
public final class ActivityAvatarSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView checkAvatar;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final TextView tvGetWay;

  /**
   * Only assigns fields and checks nothing, so the guarantee that every view is present comes from
   * bind, not from direct callers of this constructor.
   */
  public ActivityAvatarSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View background, @NonNull TextView btnConfirm,
      @NonNull TextView checkAvatar, @NonNull TextView checkBox, @NonNull ConstraintLayout clTab,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBack, @NonNull ImageView ivBg1,
      @NonNull RecyclerView rvAvatar, @NonNull RecyclerView rvBox, @NonNull TextView tvGetWay) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.background = background;
    this.btnConfirm = btnConfirm;
    this.checkAvatar = checkAvatar;
    this.checkBox = checkBox;
    this.clTab = clTab;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.rvAvatar = rvAvatar;
    this.rvBox = rvBox;
    this.tvGetWay = tvGetWay;
  }

  @NonNull
  public static ActivityAvatarSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup leaves the labeled block it still holds the
    // id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // means all twelve children were found.
    missingId: {
      // Plain R here is com.valmevik.ntadsdk.R because of the import. The fully qualified ids use
      // the app's R class.
      id = R.id.avatar_view;
      // The result is typed by its assignment target, so a view of another class carrying this id
      // fails with ClassCastException rather than returning null.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.check_avatar;
      TextView checkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (checkAvatar == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.check_box;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_get_way;
      TextView tvGetWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWay == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException
      // even though every child lookup succeeded.
      return new ActivityAvatarSettingBinding((ConstraintLayout) rootView, avatarView, background,
          btnConfirm, checkAvatar, checkBox, clTab, ivAvatarBg, ivBack, ivBg1, rvAvatar, rvBox,
          tvGetWay);
    }
    // Lookups stop at the first failure, so only one name is reported: if ivBack is absent, the
    // message names R.id.iv_back even when views checked later are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAvatarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; any adding is done separately below.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_avatar_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
