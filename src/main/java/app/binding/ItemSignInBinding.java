/*
 * Binds a sign-in item layout whose FrameLayout root holds a sign-after view, a light effect view,
 * two images and two texts. bind finds the six children in a fixed order and stops at the first
 * missing one through missing, which always throws. The same root FrameLayout fills both root and
 * container. Callers get a binding only when every required view exists, and its final fields
 * never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.RewardLightEffectView;

/** Binding class for item_sign_in.xml. */
public final class ItemSignInBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Same object as root, because bind passes the root FrameLayout for both.
     */
    @NonNull
    public final FrameLayout container;
    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View signAfterView;
    /**
     * The lookup result is assigned to this custom type. A view of another class under iv_anim
     * therefore fails with ClassCastException inside bind.
     */
    @NonNull
    public final RewardLightEffectView animView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView signAfterImage;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView nameText;

    public ItemSignInBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout container,
            @NonNull View signAfterView,
            @NonNull RewardLightEffectView animView,
            @NonNull ImageView image,
            @NonNull ImageView signAfterImage,
            @NonNull TextView dayText,
            @NonNull TextView nameText) {
        this.root = root;
        this.container = container;
        this.signAfterView = signAfterView;
        this.animView = animView;
        this.image = image;
        this.signAfterImage = signAfterImage;
        this.dayText = dayText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand when asked. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so missing names it. For example, if iv_img is
        // absent, id already holds R.id.iv_img when missing is called.
        int id = R.id.fl_sign_after;
        View signAfterView = ViewBindings.findChildViewById(rootView, R.id.fl_sign_after);
        if (signAfterView == null) {
            return missing(rootView, id);
        }

        id = R.id.iv_anim;
        RewardLightEffectView animView = ViewBindings.findChildViewById(rootView, R.id.iv_anim);
        if (animView == null) {
            return missing(rootView, id);
        }

        id = R.id.iv_img;
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.iv_img);
        if (image == null) {
            return missing(rootView, id);
        }

        id = R.id.iv_sign_after_img;
        ImageView signAfterImage = ViewBindings.findChildViewById(rootView, R.id.iv_sign_after_img);
        if (signAfterImage == null) {
            return missing(rootView, id);
        }

        // The literal is used for both the lookup and id. Keep them equal when editing.
        id = 2131298253; // tv_day
        TextView dayText = ViewBindings.findChildViewById(rootView, 2131298253);
        if (dayText == null) {
            return missing(rootView, id);
        }

        // tv_name is taken from the second R class, named in full, unlike the other ids here.
        id = com.valmevik.ntadsdk.R.id.tv_name;
        TextView nameText = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tv_name);
        if (nameText == null) {
            return missing(rootView, id);
        }

        // The root is cast twice, once for root and once for container. Both casts run only after
        // all six children were found, and either throws ClassCastException if the root is another
        // type.
        return new ItemSignInBinding(
                (FrameLayout) rootView,
                (FrameLayout) rootView,
                signAfterView,
                animView,
                image,
                signAfterImage,
                dayText,
                nameText);
    }

    /**
     * Never returns normally. The return type only lets bind write return missing(...) in each
     * branch.
     */
    private static ItemSignInBinding missing(@NonNull View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
