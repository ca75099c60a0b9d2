/*
 * Binds the study_group_story_view layout under a ConstraintLayout root: a content container,
 * header and icon-background images, content and title texts, left and right button texts, and a
 * background view. inflate creates the tree and passes it to bind. bind finds the eight children
 * in a fixed order and either builds the binding or throws, naming the first absent id.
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

public final class StudyGroupStoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivIconBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeftButton;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so any view type under R.id.view_bg satisfies the lookup.
     */
    @NonNull
    public final View viewBg;

    /**
     * The constructor only stores references and checks nothing; bind is the path that checks that
     * all eight children exist.
     */
    public StudyGroupStoryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivHeader, @NonNull ImageView ivIconBg, @NonNull TextView tvContent,
            @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull TextView tvTitle,
            @NonNull View viewBg) {
        this.root = root;
        this.clContent = clContent;
        this.ivHeader = ivHeader;
        this.ivIconBg = ivIconBg;
        this.tvContent = tvContent;
        this.tvLeftButton = tvLeftButton;
        this.tvRightButton = tvRightButton;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StudyGroupStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyGroupStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; adding it to parent later
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.study_group_story_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyGroupStoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks here with id unchanged. If cl_content, iv_header and
        // iv_icon_bg exist but tv_content does not, the thrown message names tv_content.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_icon_bg;
            ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBg == null) {
                break missingId;
            }

            // tv_content and tv_title come from the fully qualified R class, while the other ids
            // use the imported one.
            id = com.valmevik.ntadsdk.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left_button;
            TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftButton == null) {
                break missingId;
            }

            id = R.id.tv_right_button;
            TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRightButton == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // viewBg needs no narrower type, since the expected type is View.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a root of another type throws
            // ClassCastException only after all eight lookups have succeeded.
            return new StudyGroupStoryBinding((ConstraintLayout) rootView, clContent, ivHeader, ivIconBg,
                    tvContent, tvLeftButton, tvRightButton, tvTitle, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
