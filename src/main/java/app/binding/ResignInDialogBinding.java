/*
 * Binds the dialog_resign_in layout to its FrameLayout root, a video container, a cancel button,
 * and three text views for the timer, title and video label. inflate inflates the layout and
 * delegates to bind. bind resolves the five children in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class ResignInDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView videoText;

    public ResignInDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llVideo,
                               @NonNull Button tvCancel, @NonNull TextView tvTimer,
                               @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.videoLayout = llVideo;
        this.cancelButton = tvCancel;
        this.timerText = tvTimer;
        this.titleText = tvTitle;
        this.videoText = tvVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResignInDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the fully qualified R class while the ids in bind come from the
        // imported one. attachToRoot false returns the dialog root, and attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.dialog_resign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResignInDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out keeps id at the failing lookup: with ll_video and tv_cancel present but
        // tv_timer absent, the message names tv_timer.
        missingId: {
            id = R.id.ll_video;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The view under tv_cancel must be a Button or a subclass of it. The generic result of
            // findChildViewById is assigned without a check, so a mismatch surfaces as a
            // ClassCastException at this assignment.
            id = R.id.tv_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView videoText = ViewBindings.findChildViewById(rootView, id);
            if (videoText == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, matching the type that getRoot returns.
            return new ResignInDialogBinding((FrameLayout) rootView, videoLayout, cancelButton,
                    timerText, titleText, videoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
