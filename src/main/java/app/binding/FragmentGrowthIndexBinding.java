/*
 * Binds the fragment_the_road_to_growth_index layout: a ConstraintLayout root holding a host
 * ConstraintLayout, a footer ImageView, two RecyclerViews and an included layout wrapped in its
 * own EmptyLayoutBinding. inflate inflates the layout without attaching it and delegates to bind.
 * bind finds each child in order and builds the nested binding from the included view. If a view
 * is missing, it throws NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class FragmentGrowthIndexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCateHost;

    @NonNull
    public final ImageView ivFooter;

    /**
     * This is a nested binding rather than a View, so callers reach the included layout through
     * it. It is built in bind from the view found under R.id.lImageView.
     */
    @NonNull
    public final EmptyLayoutBinding llEmptyLayout;

    @NonNull
    public final RecyclerView rvCate;

    @NonNull
    public final RecyclerView rvItem;

    public FragmentGrowthIndexBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clCateHost, @NonNull ImageView ivFooter,
                                      @NonNull EmptyLayoutBinding llEmptyLayout,
                                      @NonNull RecyclerView rvCate, @NonNull RecyclerView rvItem) {
        this.rootView = rootView;
        this.clCateHost = clCateHost;
        this.ivFooter = ivFooter;
        this.llEmptyLayout = llEmptyLayout;
        this.rvCate = rvCate;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGrowthIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGrowthIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching it and is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_the_road_to_growth_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentGrowthIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cl_cate_host;
            ConstraintLayout clCateHost = ViewBindings.findChildViewById(rootView, id);
            if (clCateHost == null) {
                break missingId;
            }

            id = R.id.iv_footer;
            ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
            if (ivFooter == null) {
                break missingId;
            }

            // The included layout is found by this ID, and here the View is only checked for null.
            // Its inner children are left to EmptyLayoutBinding.bind on the next step.
            id = R.id.lImageView;
            View ll_Empty_Layout = ViewBindings.findChildViewById(rootView, id);
            if (ll_Empty_Layout == null) {
                break missingId;
            }
            // This runs before rv_cate and rv_item are looked up, so any exception from the nested
            // bind surfaces first, even if a RecyclerView is also missing.
            EmptyLayoutBinding llEmptyLayout = EmptyLayoutBinding.bind(ll_Empty_Layout);

            id = R.id.rv_cate;
            RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
            if (rvCate == null) {
                break missingId;
            }

            id = R.id.rv_item;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            // All five children were found; the root cast requires the inflated top view to be a
            // ConstraintLayout.
            return new FragmentGrowthIndexBinding((ConstraintLayout) rootView, clCateHost, ivFooter,
                    llEmptyLayout, rvCate, rvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
