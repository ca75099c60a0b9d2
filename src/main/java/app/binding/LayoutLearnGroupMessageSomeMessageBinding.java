/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. inflate builds the
 * tree, and bind checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

import java.util.Objects;

/** Binding class for layout_learn_group_message_some_message.xml. */
public final class LayoutLearnGroupMessageSomeMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LayoutLearnGroupMessageSomeMessageBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutLearnGroupMessageSomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLearnGroupMessageSomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.layout_learn_group_message_some_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLearnGroupMessageSomeMessageBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView" rather than storing
        // null. A non-null root of another type throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutLearnGroupMessageSomeMessageBinding((ConstraintLayout) rootView);
    }
}
