/*
 * Binds item_look_back_end_layout: a ConstraintLayout root that also serves as lastPage, with a
 * Guideline, an end ImageView and an end TextView. inflate inflates the layout without attaching
 * it and delegates to bind. bind looks up guideline, iv_end and tv_end in that order and throws
 * NullPointerException naming the first ID not found.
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

public final class ItemLookBackEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as Guideline, so the view with R.id.guideline must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final ImageView ivEnd;

    /**
     * Refers to the same view as rootView; bind sets both from the one root.
     */
    @NonNull
    public final ConstraintLayout lastPage;

    @NonNull
    public final TextView tvEnd;

    public ItemLookBackEndBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull androidx.constraintlayout.widget.Guideline guideline,
                                  @NonNull ImageView ivEnd, @NonNull ConstraintLayout lastPage,
                                  @NonNull TextView tvEnd) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivEnd = ivEnd;
        this.lastPage = lastPage;
        this.tvEnd = tvEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookBackEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookBackEndBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. addView below attaches the root, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_look_back_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemLookBackEndBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            // lastPage comes from the root itself, so it has no null check. Because it sits
            // between the iv_end and tv_end lookups, a root that is not a ConstraintLayout fails
            // here before tv_end is searched.
            ConstraintLayout lastPage = (ConstraintLayout) rootView;

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            return new ItemLookBackEndBinding((ConstraintLayout) rootView, guideline, ivEnd, lastPage,
                    tvEnd);
        }
        // For example, with guideline present but iv_end missing, id is R.id.iv_end and tv_end is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
