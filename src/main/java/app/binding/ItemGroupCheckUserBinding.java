/*
 * Binds a row layout made of a check image and a name text. inflate builds the tree, and bind
 * finds rb_check and then tv_name. bind throws with the missing id's name on the first absent
 * view, then wraps the root ConstraintLayout together with the two children.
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

/** Binding class for item_group_check_user_layout.xml. */
public final class ItemGroupCheckUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView rbCheck;
    @NonNull
    public final TextView tvName;

    public ItemGroupCheckUserBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView rbCheck,
            @NonNull TextView tvName) {
        this.root = root;
        this.rbCheck = rbCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGroupCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false leaves the row detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupCheckUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // addView is called on parent only when attachToParent is true, so a null parent is
        // allowed just when it is false.
        View root = inflater.inflate(R.layout.item_group_check_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupCheckUserBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception message always names the view that
        // was not found.
        int id = R.id.rb_check;
        ImageView rbCheck = ViewBindings.findChildViewById(rootView, R.id.rb_check);
        if (rbCheck == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // tv_name is read from the second R class, named in full, rather than the imported one.
        id = com.valmevik.ntadsdk.R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tv_name);
        if (tvName == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast happens last, after both lookups. A root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new ItemGroupCheckUserBinding((ConstraintLayout) rootView, rbCheck, tvName);
    }
}
