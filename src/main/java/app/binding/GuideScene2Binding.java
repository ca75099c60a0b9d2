/*
 * Binds the second guide scene layout, exposing two images and two texts beside its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up four children
 * in order and throws a NullPointerException naming the first missing id. It casts the root only
 * after all four are found.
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

/** Binding class for guide_scene2.xml. */
public final class GuideScene2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The field names do not follow the view ids: this one holds the view found under imageView25.
     */
    @NonNull
    public final ImageView firstImage;
    /**
     * Holds the view found under imageView26.
     */
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView skipText;

    public GuideScene2Binding(@NonNull ConstraintLayout root,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull TextView contentText,
            @NonNull TextView skipText) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentText = contentText;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuideScene2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideScene2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added by hand if asked. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guide_scene2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideScene2Binding bind(@NonNull View rootView) {
        // Each check sets id, looks the view up and throws at once on null. Once one view is
        // missing, later views are never searched.
        int id = R.id.imageView25;
        ImageView imageView25 = ViewBindings.findChildViewById(rootView, R.id.imageView25);
        if (imageView25 == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.imageView26;
        ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
        if (imageView26 == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // This id comes from the second R class, named in full, while the other three use the
        // imported one.
        id = com.valmevik.ntadsdk.R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tv_content);
        if (tvContent == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_skip;
        TextView skipText = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
        if (skipText == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast comes after all lookups. A root of another type fails here with
        // ClassCastException rather than with a missing-view error.
        return new GuideScene2Binding(
                (ConstraintLayout) rootView,
                imageView25,
                imageView26,
                tvContent,
                skipText);
    }
}
