/*
 * Binds the item_group_message_type2 layout. inflate builds it, and bind finds
 * fl_message_container, iv_avatar, iv_name and tv_content under the ConstraintLayout root,
 * throwing a NullPointerException that names the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.HeaderView;

/**
 * Each field is final and set once. The binding adds no behaviour beyond holding the five
 * references and returning the root.
 */
public final class ItemGroupMessageType2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flMessageContainer;
    /**
     * Typed as the app's HeaderView widget, so the view with id iv_avatar must be a HeaderView or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final HeaderView ivAvatar;
    /**
     * ivName is a TextView, so bind requires the view with id iv_name to be a TextView or a
     * subclass.
     */
    @NonNull
    public final TextView ivName;
    @NonNull
    public final TextView tvContent;
    public ItemGroupMessageType2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flMessageContainer,
            @NonNull HeaderView ivAvatar,
            @NonNull TextView ivName,
            @NonNull TextView tvContent
    ) {
        this.rootView = rootView;
        this.flMessageContainer = flMessageContainer;
        this.ivAvatar = ivAvatar;
        this.ivName = ivName;
        this.tvContent = tvContent;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemGroupMessageType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemGroupMessageType2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attach off so that root, the view bind must search, is returned. When
        // attachToParent is true the root is appended to parent, which must not be null.
        View root = inflater.inflate(R.layout.item_group_message_type2, parent, false);
                        if (attachToParent) {
                            parent.addView(root);
                                        }
        return ItemGroupMessageType2Binding.bind(root);
    }
    @NonNull
    public static ItemGroupMessageType2Binding bind(@NonNull View rootView) {
                      // id holds the view being looked up, so a missing one can be named in the exception.
                      int id;
                      // Four lookups run in order. A layout missing only tv_content passes the
                      // first three and breaks with id set to R.id.tv_content.
                      missingId: {
                              id = R.id.fl_message_container;
                                        FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (flMessageContainer == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_avatar;
                                        // The assignment casts the found view to HeaderView, so a
                                        // different class throws ClassCastException instead of
                                        // reaching the missing-id throw.
                                        HeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                                        if (ivAvatar == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_name;
                                        TextView ivName = ViewBindings.findChildViewById(rootView, id);
                                        if (ivName == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_content;
                                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                        if (tvContent == null) {
                                                break missingId;
                                                            }

                              // Casting rootView requires the layout's root to be a
                              // ConstraintLayout, and this is checked only after all four children
                              // are found.
                              return new ItemGroupMessageType2Binding((ConstraintLayout) rootView, flMessageContainer,
                                                                ivAvatar, ivName, tvContent);
                                                }
                      // Resolves the failing id to its package:id/entry name so the message names
                      // the view.
                      String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
}
