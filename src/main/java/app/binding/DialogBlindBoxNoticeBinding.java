/*
 * Binds the dialog_blind_box_notice layout to typed fields: a ConstraintLayout root and ten
 * TextViews, which are four title/content pairs plus a title and a confirm view. Both inflate
 * overloads inflate the layout without attaching it and hand the root to bind, which can also be
 * called on a view that is already inflated. bind finds each child by ID in a fixed order and
 * builds the binding only when all ten exist. Otherwise it throws NullPointerException naming the
 * first ID it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogBlindBoxNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content1;

    @NonNull
    public final TextView content2;

    @NonNull
    public final TextView content3;

    @NonNull
    public final TextView content4;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    public DialogBlindBoxNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content1,
                                       @NonNull TextView content2, @NonNull TextView content3,
                                       @NonNull TextView content4, @NonNull TextView title1,
                                       @NonNull TextView title2, @NonNull TextView title3,
                                       @NonNull TextView title4, @NonNull TextView tvConfirm,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays
     * unattached until the caller adds it.
     */
    @NonNull
    public static DialogBlindBoxNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlindBoxNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it without attaching the root. Attaching happens only through addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_blind_box_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogBlindBoxNoticeBinding bind(@NonNull View rootView) {
        // Assigned before every lookup and left unchanged by a failed one, so after a break out of
        // the labelled block it holds the ID of the view that was missing.
        int id;
        missingId:
        {
            // The lookups stop at the first null. If content1 and content2 exist but content3 does
            // not, id is R.id.content3 and title1 onward are never searched.
            id = R.id.content1;
            TextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.content2;
            TextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.content3;
            TextView content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.content4;
            TextView content4 = ViewBindings.findChildViewById(rootView, id);
            if (content4 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            // These two IDs come from the com.valmevik.ntadsdk R class, so the layout must give its
            // views those exact IDs.
            id = com.valmevik.ntadsdk.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new DialogBlindBoxNoticeBinding((ConstraintLayout) rootView, content1, content2,
                    content3, content4, title1, title2, title3, title4, tvConfirm, tvTitle);
        }
        // getResourceName gives the ID in package:type/entry form, so in the example above the
        // message ends with id/content3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
