/*
 * Binds a network error layout with a retry button, two images and a text, exposing them as typed
 * fields. Ids come from two R classes. The imported R supplies the retry button, back image and
 * image ids, while the other R class, named in full, supplies the layout and tv_text. bind checks
 * the four children in order, throwing with the missing id's name, and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

/**
 * Binding class for network_error_view2.xml.
 */
public final class NetworkErrorView2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final ImageView ivErrorBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvText;

    public NetworkErrorView2Binding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnRetry,
            @NonNull ImageView ivErrorBack,
            @NonNull ImageView ivImage,
            @NonNull TextView tvText) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.ivErrorBack = ivErrorBack;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NetworkErrorView2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the error view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkErrorView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout comes from the R class named in full, not the imported one. The view is added
        // to parent by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.network_error_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkErrorView2Binding bind(@NonNull View rootView) {
        // Here R is com.valmevik.ntadsdk.R from the import, while the layout and tv_text use
        // com.cynevex.jdfastjdc.R by full name. Changing the import changes the class these ids are
        // read from.
        int id = R.id.btn_retry;
        AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, R.id.btn_retry);
        if (btnRetry == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Like btn_retry, this id is read from the imported R.
        id = R.id.iv_error_back;
        ImageView ivErrorBack = ViewBindings.findChildViewById(rootView, R.id.iv_error_back);
        if (ivErrorBack == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Written with the full class name, but that is the same class as the imported R, so
        // R.id.iv_image would read the same field.
        id = com.valmevik.ntadsdk.R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.iv_image);
        if (ivImage == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Only this lookup and the layout use the other R class. Either way, the error names the
        // id through rootView's resources.
        id = com.cynevex.jdfastjdc.R.id.tv_text;
        TextView tvText = ViewBindings.findChildViewById(rootView, com.cynevex.jdfastjdc.R.id.tv_text);
        if (tvText == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast runs after all four checks. A root of another type fails with
        // ClassCastException instead of a missing-view message.
        return new NetworkErrorView2Binding(
                (ConstraintLayout) rootView,
                btnRetry,
                ivErrorBack,
                ivImage,
                tvText);
    }
}
