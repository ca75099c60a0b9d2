/*
 * Binds the views of a loading-screen layout the same way: inflate creates the layout, and bind
 * looks up each required child by id, in order. bind either returns a binding with every field set
 * or throws, naming the first id it could not find. The finished binding only exposes the views it
 * found.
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

import net.csdn.roundview.RoundFrameLayout;
import com.valmevik.ntadsdk.R;

/**
 * Immutable holder: its fields are final and assigned only in the constructor.
 */
public final class WordLearnLoadingViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivProgressBar;

    /**
     * Uses a third-party rounded frame type, so the view under this id must be exactly that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundFrameLayout progressView;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTips;

    /**
     * Performs no null or type checks; bind is the path that guarantees every argument was found.
     */
    public WordLearnLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull ImageView ivProgress, @NonNull ImageView ivProgressBar,
            @NonNull RoundFrameLayout progressView, @NonNull TextView tvProgress,
            @NonNull TextView tvRetry, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivProgress = ivProgress;
        this.ivProgressBar = ivProgressBar;
        this.progressView = progressView;
        this.tvProgress = tvProgress;
        this.tvRetry = tvRetry;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordLearnLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; attach it yourself or use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordLearnLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout can still take params from parent; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.word_learn_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordLearnLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup the labeled break skips the constructor call, leaving id set to the
        // failing resource for the error below.
        missingId: {
            // This id and several others come from the imported R class, while the rest use the
            // fully qualified one; lookups run in field order regardless.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_progress_bar;
            ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_view;
            RoundFrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new WordLearnLoadingViewBinding((ConstraintLayout) rootView, ivBack, ivBg,
                    ivProgress, ivProgressBar, progressView, tvProgress, tvRetry, tvTips);
        }
        // Turns the numeric id into its package:id/name form so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
