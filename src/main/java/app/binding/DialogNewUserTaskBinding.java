/*
 * Wraps the inflated new-user-task dialog layout, holding its root ConstraintLayout and seven
 * child views as final fields. The inflate overloads inflate the layout and then delegate to bind,
 * and bind can also be called on a view that was already inflated. bind looks up each child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.HelloTextView;

public final class DialogNewUserTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the constraintLayoutbg ID, which differs from this field name only in the case of
     * its last letters.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutBg;

    /**
     * Bound from the imageView24 ID.
     */
    @NonNull
    public final ImageView image;

    /**
     * Bound from the imgbg ID.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Bound from the iv_finish ID.
     */
    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Bound from tv_time, one of the two IDs bind reads from the library R class rather than the
     * app's.
     */
    @NonNull
    public final HelloTextView timeText;

    /**
     * Bound from the view_placeholder ID and typed as a plain View, so no widget-specific methods
     * are available on it.
     */
    @NonNull
    public final View spacer;

    /**
     * Stores each view exactly as passed, with no checks of its own; the non-null guarantee comes
     * only from bind, which calls this after every lookup has succeeded.
     */
    public DialogNewUserTaskBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout constraintLayoutBg,
                                     @NonNull ImageView image,
                                     @NonNull ImageView backgroundImage,
                                     @NonNull ImageView finishImage,
                                     @NonNull RecyclerView recycler,
                                     @NonNull HelloTextView timeText,
                                     @NonNull View spacer) {
        this.rootView = rootView;
        this.constraintLayoutBg = constraintLayoutBg;
        this.image = image;
        this.backgroundImage = backgroundImage;
        this.finishImage = finishImage;
        this.recycler = recycler;
        this.timeText = timeText;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated with no parent to derive its layout params
        // from, and it is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent. When parent is non-null it only supplies layout params, and when
        // attachToParent is true parent must be non-null or the addView call below fails.
        View root = inflater.inflate(R.layout.dialog_newusertask_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserTaskBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still holds the ID that returned
        // null.
        int id;
        // The success path returns from inside this labeled block, so control only reaches the
        // code after it when a lookup has broken out.
        missingId: {
            id = R.id.constraintLayoutbg;
            ConstraintLayout constraintLayoutbg = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutbg);
            if (constraintLayoutbg == null) {
                break missingId;
            }

            id = R.id.imageView24;
            ImageView imageView24 = ViewBindings.findChildViewById(rootView, R.id.imageView24);
            if (imageView24 == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = ViewBindings.findChildViewById(rootView, R.id.imgbg);
            if (imgbg == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
            if (ivFinish == null) {
                break missingId;
            }

            // recycler_view, and tv_time below, are resolved through the com.valmevik.ntadsdk R
            // class. The layout's views must carry IDs that match those constants.
            id = com.valmevik.ntadsdk.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.tv_time;
            HelloTextView tvTime = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_placeholder);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogNewUserTaskBinding((ConstraintLayout) rootView, constraintLayoutbg,
                    imageView24, imgbg, ivFinish, recyclerView, tvTime, viewPlaceholder);
        }
        // getResourceName gives the fully qualified package:type/entry name, so the message
        // identifies the missing view even when its ID comes from the library R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
