/*
 * Binds the decoration tips dialog layout: an animation view, a button, two inner
 * ConstraintLayouts, four images and four text views under a root ConstraintLayout. inflate builds
 * the tree and passes it to bind. bind finds each of the 12 required children in a fixed order and
 * hands them to the constructor. The first lookup that finds nothing stops the process with a
 * NullPointerException naming that id, so no binding with a missing view is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

public final class DialogDecorateTipsBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout there, so the dialog layout's top element
     * must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView awardLottie;

    @NonNull
    public final Button getButton;

    /**
     * containerLayout and backgroundLayout are separate children found by different ids; both must
     * be ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final ImageView furnitureImage;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Like every field here, typed from the layout, so the view under its id must be an ImageView
     * or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView furnitureNameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Keeps each argument unchecked, renaming several: btnGet becomes getButton,
     * constraintLayoutbg becomes backgroundLayout, imgbg becomes backgroundImage, tvFuniturename
     * becomes furnitureNameText.
     */
    public DialogDecorateTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView awardLottie, @NonNull Button btnGet,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutbg,
            @NonNull ImageView imgFurniture, @NonNull ImageView imgTitle, @NonNull ImageView imgbg,
            @NonNull ImageView ivFinish, @NonNull TextView tvDesc, @NonNull TextView tvFuniturename,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.awardLottie = awardLottie;
        this.getButton = btnGet;
        this.containerLayout = constraintLayout;
        this.backgroundLayout = constraintLayoutbg;
        this.furnitureImage = imgFurniture;
        this.titleImage = imgTitle;
        this.backgroundImage = imgbg;
        this.finishImage = ivFinish;
        this.descText = tvDesc;
        this.furnitureNameText = tvFuniturename;
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout for callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecorateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, so a non-null parent only supplies layout params;
     * attachToParent true requires a non-null parent for addView.
     */
    @NonNull
    public static DialogDecorateTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_decorate_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecorateTipsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Ids mix literal ints with constants from more than one generated R class. The literal
        // used for the furniture image is the same number as the main screen binding's furniture
        // image id, so both layouts reuse that one id.
        missingId: {
            id = 2131296385;
            LottieAnimationView awardLottie = ViewBindings.findChildViewById(rootView, id);
            if (awardLottie == null) {
                break missingId;
            }

            id = 2131296447;
            Button getButton = ViewBindings.findChildViewById(rootView, id);
            if (getButton == null) {
                break missingId;
            }

            id = 2131296649;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Because id is overwritten before every search, a missing constraintLayoutbg leaves
            // id at this constant and the error message names it.
            id = R.id.constraintLayoutbg;
            ConstraintLayout constraintLayoutbg = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutbg == null) {
                break missingId;
            }

            id = 2131296978;
            ImageView imgFurniture = ViewBindings.findChildViewById(rootView, id);
            if (imgFurniture == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.imgbg;
            ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
            if (imgbg == null) {
                break missingId;
            }

            id = 2131297156;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            // A constant from another R class; only its int value matters, and it must match the
            // id on the text view in this layout.
            id = com.valmevik.ntadsdk.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_funiturename;
            TextView tvFuniturename = ViewBindings.findChildViewById(rootView, id);
            if (tvFuniturename == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 12 lookups succeed. Argument order follows the constructor,
            // with the cast root first.
            return new DialogDecorateTipsBinding((ConstraintLayout) rootView, awardLottie, getButton,
                    containerLayout, constraintLayoutbg, imgFurniture, imgTitle, imgbg, ivFinish,
                    tvDesc, tvFuniturename, tvTime, tvTitle);
        }
        // Only reached by a break; the resource name of the failed id makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
