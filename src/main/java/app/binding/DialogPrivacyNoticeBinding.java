/*
 * Binds the dialog_privacy_notice layout. inflate builds the tree from that layout and passes its
 * ConstraintLayout root to bind, which finds btn_close, title1 and tv_title in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * Exposes the root and three child views as final fields. The Button and the two TextViews are
 * only guaranteed non-null when the instance comes from bind.
 */
public final class DialogPrivacyNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView tvTitle;
    public DialogPrivacyNoticeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnClose,
            @NonNull TextView title1,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.title1 = title1;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogPrivacyNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach off so that root, not parent, is returned and searched. Attachment,
        // if requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_privacy_notice, parent, false);
                        if (attachToParent) {
                            parent.addView(root);
                                        }
        return DialogPrivacyNoticeBinding.bind(root);
    }
    @NonNull
    public static DialogPrivacyNoticeBinding bind(@NonNull View rootView) {
                      // id holds the view being looked up, so a missing one can be named in the exception.
                      int id;
                      // With three lookups, a layout lacking only tv_title runs the first two
                      // successfully and then breaks with id equal to R.id.tv_title, which becomes
                      // the named view in the exception.
                      missingId: {
                              id = R.id.btn_close;
                                        Button btnClose = ViewBindings.findChildViewById(rootView, id);
                                        if (btnClose == null) {
                                                break missingId;
                                                            }

                              id = R.id.title1;
                                        TextView title1 = ViewBindings.findChildViewById(rootView, id);
                                        if (title1 == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle == null) {
                                                break missingId;
                                                            }

                              // The cast requires the layout's root to be a ConstraintLayout. A
                              // different root class fails here with ClassCastException rather
                              // than with the missing-view message.
                              return new DialogPrivacyNoticeBinding((ConstraintLayout) rootView, btnClose, title1,
                                                                tvTitle);
                                                }
                      // getResourceName resolves the id to its package:id/entry name for the
                      // message.
                      String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
}
