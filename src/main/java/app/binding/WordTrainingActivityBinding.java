/*
 * Binds the word-training activity layout and exposes only its root ConstraintLayout, with no
 * child views. inflate inflates the layout detached and delegates to bind. Because bind looks up
 * no children, it fails only on a null root or on a root that is not a ConstraintLayout.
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

public final class WordTrainingActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public WordTrainingActivityBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordTrainingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordTrainingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent, when given, only supplies layout params, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_word_trainning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordTrainingActivityBinding bind(@NonNull View rootView) {
        // Casting null to ConstraintLayout succeeds, so without this check a null root would be
        // stored silently instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new WordTrainingActivityBinding((ConstraintLayout) rootView);
    }
}
