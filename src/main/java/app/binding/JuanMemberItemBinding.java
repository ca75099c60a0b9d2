/*
 * Binds a member item layout to a holder with an AvatarView, a plain View and a TextView under a
 * ConstraintLayout root. Both inflate overloads inflate and then delegate to bind. bind checks the
 * three children in order and throws on the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AvatarView;

public final class JuanMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvName;

  public JuanMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull View mask, @NonNull TextView tvName) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.mask = mask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JuanMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuanMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_juan_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuanMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mask;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new JuanMemberItemBinding((ConstraintLayout) rootView, ivAvatar, mask, tvName);
    }
    // Reports the name of the id that was being checked when the block was left, for example the
    // mask id when the avatar was found but the mask was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
