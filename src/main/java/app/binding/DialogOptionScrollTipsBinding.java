/*
 * Wraps the views of the option scroll tips dialog layout in typed fields, so callers do not
 * repeat id lookups. The inflate methods build the view tree and pass it to bind. bind finds each
 * required child by id and throws if one is absent, so every field of a returned binding is
 * non-null. The fields are final and set once, so a binding always describes the single tree it
 * was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.cynevex.jdfastjdc.R;

/** Binding class for dialog_option_scroll_tips.xml. */
public final class DialogOptionScrollTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnIKnow;
    @NonNull
    public final ShapeButton btnNotShow;
    /**
     * Same object as root, because bind passes the root layout for both.
     */
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivImage;

    public DialogOptionScrollTipsBinding(@NonNull ConstraintLayout root,
            @NonNull Button btnIKnow,
            @NonNull ShapeButton btnNotShow,
            @NonNull ConstraintLayout clContainer,
            @NonNull ImageView ivImage) {
        this.root = root;
        this.btnIKnow = btnIKnow;
        this.btnNotShow = btnNotShow;
        this.clContainer = clContainer;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogOptionScrollTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree that the caller must add to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionScrollTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached even when attachToParent is true and then added by hand.
        // parent must be non-null in that case, or addView throws.
        View root = inflater.inflate(R.layout.dialog_option_scroll_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionScrollTipsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception at the end names the first
        // missing view. For example, if btn_not_show is absent, id is already set to it when its
        // lookup returns null.
        int id = R.id.btn_i_know;
        Button btnIKnow = ViewBindings.findChildViewById(rootView, R.id.btn_i_know);
        if (btnIKnow != null) {
            id = R.id.btn_not_show;
            ShapeButton btnNotShow = ViewBindings.findChildViewById(rootView, R.id.btn_not_show);
            if (btnNotShow != null) {
                // The container is the root layout itself
                ConstraintLayout clContainer = (ConstraintLayout) rootView;
                // Unlike the two buttons, this id is taken from the second R class, named in full.
                id = com.valmevik.ntadsdk.R.id.iv_image;
                ImageView ivImage = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.iv_image);
                // The binding is built only when all three lookups succeed. Any null falls through
                // to the throw below.
                if (ivImage != null) {
                    return new DialogOptionScrollTipsBinding(
                            clContainer,
                            btnIKnow,
                            btnNotShow,
                            clContainer,
                            ivImage);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
