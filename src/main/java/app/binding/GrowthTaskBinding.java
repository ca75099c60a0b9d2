/*
 * Binds the fragment_growth_task layout: an image background, a number container, a recycler view,
 * three text views, and an included network-error section that gets its own NetworkErrorBinding.
 * bind resolves the children in a fixed order and delegates the included section to
 * NetworkErrorBinding.bind. It builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. The ConstraintLayout root fills both the rootView and
 * growthHost fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class GrowthTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout growthHost;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ConstraintLayout numberLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView text;

    /**
     * Binding for the included view found under R.id.view_network; that view's own children are
     * reached through this object rather than through fields here.
     */
    @NonNull
    public final NetworkErrorBinding viewNetwork;

    public GrowthTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGrowthHost,
            @NonNull ImageView ivBg, @NonNull ConstraintLayout llNumber,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCjTip,
            @NonNull TextView tvNumber, @NonNull TextView tvText,
            @NonNull NetworkErrorBinding viewNetwork) {
        this.rootView = rootView;
        this.growthHost = clGrowthHost;
        this.background = ivBg;
        this.numberLayout = llNumber;
        this.recyclerView = recyclerView;
        this.tipText = tvCjTip;
        this.numberText = tvNumber;
        this.text = tvText;
        this.viewNetwork = viewNetwork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning bind(root) means an inflated layout with a missing child fails here with the
        // same exception as a direct bind call. attachToParent true requires a non-null parent.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.fragment_growth_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The root is cast before the lookups, so a root of the wrong type throws
        // ClassCastException even if a child is also missing. findChildViewById searches only
        // below the root, which is why the root itself is reused as the host.
        missingId: {
            // The root layout also serves as the growth host container.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.iv_bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // ll_number and tv_text are taken from the fully qualified R class, while the other
            // ids use the imported one.
            id = com.cynevex.jdfastjdc.R.id.ll_number;
            ConstraintLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cj_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.view_network;
            View viewNetwork = ViewBindings.findChildViewById(rootView, id);
            if (viewNetwork == null) {
                break missingId;
            }
            // The included layout's root is wrapped by NetworkErrorBinding.bind only after it is
            // found, so an absent include is reported by this method as R.id.view_network.
            NetworkErrorBinding binding_viewNetwork = NetworkErrorBinding.bind(viewNetwork);

            return new GrowthTaskBinding(root, root, background, numberLayout, recyclerView,
                    tipText, numberText, text, binding_viewNetwork);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
