/*
 * Binds the guide_scene5 layout's ConstraintLayout root to its two ImageViews and two TextViews.
 * After inflate builds the tree, bind looks each one up by id; a missing id stops the lookups and
 * throws a NullPointerException naming it.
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

/**
 * Fields mirror the layout ids: imageView25 and imageView26 keep their camel-case ids, while
 * tvContent and tvSkip come from tv_content and tv_skip.
 */
public final class GuideScene5Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSkip;
    public GuideScene5Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView25,
            @NonNull ImageView imageView26,
            @NonNull TextView tvContent,
            @NonNull TextView tvSkip
    ) {
        this.rootView = rootView;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.tvContent = tvContent;
        this.tvSkip = tvSkip;
    }
    /**
     * Returns the root stored by the constructor, which is the same instance bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    /**
     * Shorthand for a detached root with no parent.
     */
    @NonNull
    public static GuideScene5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static GuideScene5Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attach off so that bind receives root rather than parent. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.guide_scene5, parent, false);
                        if (attachToParent) {
                            parent.addView(root);
                                        }
        return GuideScene5Binding.bind(root);
    }
    @NonNull
    public static GuideScene5Binding bind(@NonNull View rootView) {
                      // id holds the view being looked up, so a missing one can be named in the exception.
                      int id;
                      // Lookups run imageView25, imageView26, tv_content, tv_skip. If both
                      // imageView26 and tv_skip were absent, the block would stop after one
                      // success and name only imageView26.
                      missingId: {
                              id = R.id.imageView25;
                                        ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView25 == null) {
                                                break missingId;
                                                            }

                              id = R.id.imageView26;
                                        ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView26 == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_content;
                                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                        if (tvContent == null) {
                                                break missingId;
                                                            }

                              // This is the fourth and final lookup, so reaching the return means
                              // all four views were found.
                              id = R.id.tv_skip;
                                        TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                                        if (tvSkip == null) {
                                                break missingId;
                                                            }

                              // The root is cast only here, so a root that is not a
                              // ConstraintLayout passes the lookups and then fails with
                              // ClassCastException.
                              return new GuideScene5Binding((ConstraintLayout) rootView, imageView25, imageView26,
                                                                tvContent, tvSkip);
                                                }
                      // Maps the failing id to its package:id/entry name for the message, for
                      // example ending in id/tv_skip.
                      String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
}
