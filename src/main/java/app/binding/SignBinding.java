/*
 * Wraps the activity_sign layout, whose only bound view is its ConstraintLayout root. inflate
 * creates the tree, and bind checks and casts that root.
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

public final class SignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SignBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the root itself; when attachToParent is true
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the only failures are a null rootView, reported as a
        // NullPointerException with the message rootView, and a root that is not a
        // ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SignBinding((ConstraintLayout) rootView);
    }
}
