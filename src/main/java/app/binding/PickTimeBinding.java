/*
 * Binds the pick_time_view layout: two LoopView wheels for hours and minutes plus close and
 * confirm images, under a ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind resolves the four children in the order hour, close, confirm, minute, and either returns
 * the binding or throws naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.loopview.LoopView;

public final class PickTimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoopView hourView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final LoopView minuteView;

    public PickTimeBinding(@NonNull ConstraintLayout rootView, @NonNull LoopView hourView,
                            @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
                            @NonNull LoopView minuteView) {
        this.rootView = rootView;
        this.hourView = hourView;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.minuteView = minuteView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickTimeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the picker root. Adding it to parent happens
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pick_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. A layout lacking both iv_confirm and minute_view reports
        // only iv_confirm, because id is not overwritten after the break.
        missingId: {
            id = R.id.hour_view;
            LoopView hourView = ViewBindings.findChildViewById(rootView, id);
            if (hourView == null) {
                break missingId;
            }

            // Unlike the other ids here, the close-button id comes from the fully qualified R
            // class, so that resource must exist in the merged id set for the lookup to succeed.
            id = com.valmevik.ntadsdk.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.minute_view;
            LoopView minuteView = ViewBindings.findChildViewById(rootView, id);
            if (minuteView == null) {
                break missingId;
            }

            return new PickTimeBinding((ConstraintLayout) rootView, hourView, ivClose, ivConfirm,
                    minuteView);
        }
        // If the id has no resource entry, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
