/*
 * Binds the item_group_message_type3 layout. It gives typed access to a frame container, a
 * HeaderView avatar and two TextViews under a ConstraintLayout root. Both inflate overloads call
 * bind, which resolves the four ids in order. Bind then either builds the binding or throws,
 * naming the first id it could not find. The object only holds these final references and does no
 * further work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.HeaderView;

/**
 * A view binding class for the layout {@code R.layout.item_group_message_type3}.
 */
public final class ItemGroupMessageType3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final HeaderView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * ivName and tvContent are both TextViews. The positional order here must stay in step with the
   * call in bind, or nameText and contentText swap views with no compile error.
   */
  public ItemGroupMessageType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMessageContainer, @NonNull HeaderView ivAvatar,
      @NonNull TextView ivName, @NonNull TextView tvContent) {
    this.root = rootView;
    this.messageContainer = flMessageContainer;
    this.avatar = ivAvatar;
    this.nameText = ivName;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupMessageType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMessageType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when attachToParent is true,
    // so a null parent works unless that flag is set.
    View root = inflater.inflate(R.layout.item_group_message_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMessageType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_message_container;
      FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup result is assigned to HeaderView, so a different class declared at this id
      // fails with a ClassCastException instead of the missing-view exception.
      HeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // tv_content comes from the com.valmevik.ntadsdk R class, not the app's own. Swapping it for
      // an app-local id of the same name would change the value looked up.
      id = com.valmevik.ntadsdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemGroupMessageType3Binding((ConstraintLayout) rootView, flMessageContainer,
          ivAvatar, ivName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
