/*
 * Binds the group_hamster_view layout, a ConstraintLayout root with an AvatarView and a
 * HelloTextView. inflate creates the tree and passes its root to bind. bind resolves both children
 * and throws, naming the missing one, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AvatarView;
import com.cynevex.jdfastjdc.widget.HelloTextView;

/**
 * desc   : 仓鼠
 */
public final class GroupHamsterViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull public final AvatarView avatar;

    @NonNull
    public final HelloTextView nickName;

    /**
     * Stores ivAvatar as avatar and tvNickName as nickName without any checks; bind supplies only
     * non-null views.
     */
    public GroupHamsterViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AvatarView ivAvatar, @NonNull HelloTextView tvNickName) {
        this.rootView = rootView;
        this.avatar = ivAvatar;
        this.nickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupHamsterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupHamsterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies only layout params; the addView below attaches and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_hamster_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupHamsterViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if iv_avatar is missing, the throw names it and
        // tv_nick_name is never looked up; if only tv_nick_name is missing, id has moved on to it.
        int id;
        id = R.id.iv_avatar;
        AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = R.id.tv_nick_name;
            HelloTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName != null) {
                return new GroupHamsterViewBinding((ConstraintLayout) rootView, ivAvatar, tvNickName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
