/*
 * Binds the listitem_dicchoose layout: a ConstraintLayout root with an inner ConstraintLayout, an
 * ImageView and four TextViews. inflate inflates the layout without attaching it and hands the
 * root to bind. bind finds six children in a fixed order and either builds the binding or throws
 * NullPointerException naming the first missing ID. Several fields differ in name from the IDs
 * they are read from.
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

public final class ListitemDicchooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with R.id.constraintLayout6; the field name does not match the ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Filled from R.id.ivbook, whose letter case differs from the field name ivBook.
     */
    @NonNull
    public final ImageView ivBook;

    @NonNull
    public final TextView tvMask;

    @NonNull
    public final TextView tvTypeContent;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvTypeNum;

    public ListitemDicchooseBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout constraintLayout,
                                    @NonNull ImageView ivBook, @NonNull TextView tvMask,
                                    @NonNull TextView tvTypeContent, @NonNull TextView tvTypeName,
                                    @NonNull TextView tvTypeNum) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivBook = ivBook;
        this.tvMask = tvMask;
        this.tvTypeContent = tvTypeContent;
        this.tvTypeName = tvTypeName;
        this.tvTypeNum = tvTypeNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemDicchooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemDicchooseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. The root joins parent solely through addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_dicchoose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListitemDicchooseBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged by a failing one, so after a break it names
        // the view that was missing.
        int id;
        missingId:
        {
            // Order matters for the error. The six lookups run top to bottom, so a layout missing
            // both tv_mask and tv_type_num reports only tv_mask, since the break happens at the
            // first null.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.ivbook;
            ImageView ivbook = ViewBindings.findChildViewById(rootView, id);
            if (ivbook == null) {
                break missingId;
            }

            id = R.id.tv_mask;
            TextView tvMask = ViewBindings.findChildViewById(rootView, id);
            if (tvMask == null) {
                break missingId;
            }

            id = R.id.tv_type_content;
            TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeContent == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_type_num;
            TextView tvTypeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeNum == null) {
                break missingId;
            }

            // constraintLayout6 and ivbook become the constraintLayout and ivBook fields; the root
            // cast requires a ConstraintLayout top view.
            return new ListitemDicchooseBinding((ConstraintLayout) rootView, constraintLayout6, ivbook,
                    tvMask, tvTypeContent, tvTypeName, tvTypeNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
