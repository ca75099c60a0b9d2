/*
 * Binds the activity_firstpage layout to typed fields for its cancel button, confirm text, scroll
 * view, content text and title, under a ConstraintLayout root. inflate creates the view tree and
 * hands it to bind. bind resolves the five children in a fixed order and either builds the binding
 * or throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class FirstPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView ensureText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView privacyContent;

    @NonNull
    public final TextView titleView;

    /**
     * Constructor parameters map one-to-one, in order, to the public fields. bind passes the views
     * in exactly this order, so reordering the parameters means updating that call.
     */
    public FirstPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginDemoPrivaceCancel,
                             @NonNull TextView loginDemoPrivacyEnsure, @NonNull ScrollView scrollview,
                             @NonNull TextView tvContentPrivicy, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.cancelButton = loginDemoPrivaceCancel;
        this.ensureText = loginDemoPrivacyEnsure;
        this.scrollView = scrollview;
        this.privacyContent = tvContentPrivicy;
        this.titleView = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstPageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the fully qualified R class while the ids in bind come from the
        // imported one, so both must resolve within the same merged resources. Inflating with
        // attachToRoot false returns the layout root itself; attaching it afterwards needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_firstpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in order and stop at the first miss. If the cancel button and confirm text
        // exist but the scroll view does not, id holds R.id.scrollview when control breaks out.
        missingId: {
            id = R.id.login_demo_privace_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.login_demo_privacy_ensure;
            TextView ensureText = ViewBindings.findChildViewById(rootView, id);
            if (ensureText == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_content_privicy;
            TextView tvContentPrivicy = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPrivicy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view's root is not a
            // ConstraintLayout.
            return new FirstPageBinding((ConstraintLayout) rootView, cancelButton, ensureText,
                    scrollview, tvContentPrivicy, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
