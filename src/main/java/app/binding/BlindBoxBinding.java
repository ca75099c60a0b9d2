/*
 * Holds typed references to the views of the activity_blind_box layout so callers can reach them
 * without repeated findViewById calls. An instance is built through inflate, which creates the
 * view tree from the layout and passes its root to bind, or by calling bind directly on an
 * existing tree. bind looks up every required id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it, so any instance bind returns has
 * every view present. Once built, the holder does not change: each field is final, and getRoot
 * returns the same root ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import net.csdn.roundview.RoundFrameLayout;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView;

/**
 * 盲盒
 */
public final class BlindBoxBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
     * top-level element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCall;

    @NonNull
    public final ConstraintLayout clBoxFooterAdDoor;

    @NonNull
    public final ConstraintLayout clBoxRewardContainer;

    @NonNull
    public final ConstraintLayout clDoor;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clRewardVideo;

    @NonNull
    public final FrameLayout flBoxVoucher;

    @NonNull
    public final FrameLayout flBuyBoxContainer;

    @NonNull
    public final FrameLayout flBuyGoodsContainer;

    /**
     * Guideline views take part only in ConstraintLayout constraints, yet bind still requires them
     * like any other view.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    /**
     * imageView10 to imageView19, and imageView3, 5, 8 and 9, are plain ImageViews; the numbering
     * skips 4, 6 and 7 and matches the ids bind looks up.
     */
    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    /**
     * Typed as LottieAnimationView rather than ImageView despite the name, so the view with id
     * imageView2 must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    /**
     * A ConstraintLayout container despite its name, bound to the all-lowercase id imggoods.
     */
    @NonNull
    public final ConstraintLayout imgGoods;

    /**
     * The id for this view comes from the other R class used in bind, not the app's own R.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBlindBoxRobot;

    @NonNull
    public final ImageView ivCheese;

    @NonNull
    public final ImageView ivDebris;

    /**
     * Also a LottieAnimationView, so the layout element for iv_downBox must be that class.
     */
    @NonNull
    public final LottieAnimationView ivDownBox;

    @NonNull
    public final ImageView ivHideVideo;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivQuestion;

    /**
     * ivSingleLottery and ivTenLottery are ImageButtons, and bind requires that class for their
     * ids.
     */
    @NonNull
    public final ImageButton ivSingleLottery;

    @NonNull
    public final ImageButton ivTenLottery;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * llCheese and llDebris are ConstraintLayouts despite the ll prefix that the LinearLayout
     * fields also use.
     */
    @NonNull
    public final ConstraintLayout llCheese;

    @NonNull
    public final ConstraintLayout llDebris;

    @NonNull
    public final LinearLayout llDoor;

    /**
     * A RoundFrameLayout whose id, progress_view, comes from the other R class, separate from the
     * app's iv_progress.
     */
    @NonNull
    public final RoundFrameLayout progressView;

    @NonNull
    public final TextView tvCheese;

    @NonNull
    public final TextView tvDebris;

    @NonNull
    public final TextView tvVideoText;

    /**
     * Typed as the app's AutoSizeTextView and bound to the all-lowercase id tvtickit.
     */
    @NonNull
    public final AutoSizeTextView tvTickIt;

    public BlindBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
            @NonNull ConstraintLayout clBoxFooterAdDoor,
            @NonNull ConstraintLayout clBoxRewardContainer, @NonNull ConstraintLayout clDoor,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRewardVideo,
            @NonNull FrameLayout flBoxVoucher, @NonNull FrameLayout flBuyBoxContainer,
            @NonNull FrameLayout flBuyGoodsContainer, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull ImageView imageView10,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull ImageView imageView14,
            @NonNull ImageView imageView15, @NonNull ImageView imageView16,
            @NonNull ImageView imageView17, @NonNull ImageView imageView18,
            @NonNull ImageView imageView19, @NonNull LottieAnimationView imageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageView5,
            @NonNull ImageView imageView8, @NonNull ImageView imageView9,
            @NonNull ConstraintLayout imgGoods, @NonNull ImageView ivBack,
            @NonNull ImageView ivBlindBoxRobot, @NonNull ImageView ivCheese,
            @NonNull ImageView ivDebris, @NonNull LottieAnimationView ivDownBox,
            @NonNull ImageView ivHideVideo, @NonNull ImageView ivProgress,
            @NonNull ImageView ivQuestion, @NonNull ImageButton ivSingleLottery,
            @NonNull ImageButton ivTenLottery, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull ConstraintLayout llCheese,
            @NonNull ConstraintLayout llDebris, @NonNull LinearLayout llDoor,
            @NonNull RoundFrameLayout progressView, @NonNull TextView tvCheese,
            @NonNull TextView tvDebris, @NonNull TextView tvVideoText,
            @NonNull AutoSizeTextView tvTickIt) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.clBoxFooterAdDoor = clBoxFooterAdDoor;
        this.clBoxRewardContainer = clBoxRewardContainer;
        this.clDoor = clDoor;
        this.clHeader = clHeader;
        this.clRewardVideo = clRewardVideo;
        this.flBoxVoucher = flBoxVoucher;
        this.flBuyBoxContainer = flBuyBoxContainer;
        this.flBuyGoodsContainer = flBuyGoodsContainer;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imgGoods = imgGoods;
        this.ivBack = ivBack;
        this.ivBlindBoxRobot = ivBlindBoxRobot;
        this.ivCheese = ivCheese;
        this.ivDebris = ivDebris;
        this.ivDownBox = ivDownBox;
        this.ivHideVideo = ivHideVideo;
        this.ivProgress = ivProgress;
        this.ivQuestion = ivQuestion;
        this.ivSingleLottery = ivSingleLottery;
        this.ivTenLottery = ivTenLottery;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llCheese = llCheese;
        this.llDebris = llDebris;
        this.llDoor = llDoor;
        this.progressView = progressView;
        this.tvCheese = tvCheese;
        this.tvDebris = tvDebris;
        this.tvVideoText = tvVideoText;
        this.tvTickIt = tvTickIt;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout and returns the root stored at
     * construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams,
     * and the result is left unattached for the caller to place.
     */
    @NonNull
    public static BlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false still lets the inflater build LayoutParams suited
     * to that parent without adding the view to it.
     */
    @NonNull
    public static BlindBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate would otherwise return parent instead
        // of the layout root; attaching separately below means bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding all the listed ids, not only
     * on one produced by inflate.
     */
    @NonNull
    public static BlindBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw; the only normal exit is the return at the end.
        missingId: {
            // Lookup order decides which missing id is reported: if both btn_call and cl_door are
            // absent, only btn_call appears in the exception.
            id = R.id.btn_call;
            // findChildViewById searches the children of rootView, and its result is cast to the
            // declared local type; a view with the right id but the wrong class throws
            // ClassCastException instead of being reported as missing.
            TextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.cl_boxFooterAdDoor;
            ConstraintLayout clBoxFooterAdDoor = ViewBindings.findChildViewById(rootView, id);
            if (clBoxFooterAdDoor == null) {
                break missingId;
            }

            id = R.id.cl_boxRewardContainer;
            ConstraintLayout clBoxRewardContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBoxRewardContainer == null) {
                break missingId;
            }

            id = R.id.cl_door;
            ConstraintLayout clDoor = ViewBindings.findChildViewById(rootView, id);
            if (clDoor == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_rewardVideo;
            ConstraintLayout clRewardVideo = ViewBindings.findChildViewById(rootView, id);
            if (clRewardVideo == null) {
                break missingId;
            }

            id = R.id.flBoxVoucher;
            FrameLayout flBoxVoucher = ViewBindings.findChildViewById(rootView, id);
            if (flBoxVoucher == null) {
                break missingId;
            }

            id = R.id.flBuyBoxContainer;
            FrameLayout flBuyBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBuyBoxContainer == null) {
                break missingId;
            }

            id = R.id.flBuyGoodsContainer;
            FrameLayout flBuyGoodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBuyGoodsContainer == null) {
                break missingId;
            }

            // Both guidelines are checked even though they draw nothing, so removing one from the
            // layout makes bind fail.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            // The cast here is to LottieAnimationView, so an ImageView left under this id would
            // throw ClassCastException.
            id = R.id.imageView2;
            LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            // The id is lowercase imggoods while the field is imgGoods, so renaming one does not
            // rename the other.
            id = R.id.imggoods;
            ConstraintLayout imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            // This id, iv_question and progress_view are taken from the ad SDK's R class
            // (com.valmevik.ntadsdk), not the app's. The layout must use those ids, and they must
            // stay declared there for this to compile.
            id = com.valmevik.ntadsdk.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_blind_box_robot;
            ImageView ivBlindBoxRobot = ViewBindings.findChildViewById(rootView, id);
            if (ivBlindBoxRobot == null) {
                break missingId;
            }

            id = R.id.iv_cheese;
            ImageView ivCheese = ViewBindings.findChildViewById(rootView, id);
            if (ivCheese == null) {
                break missingId;
            }

            id = R.id.iv_debris;
            ImageView ivDebris = ViewBindings.findChildViewById(rootView, id);
            if (ivDebris == null) {
                break missingId;
            }

            // Another LottieAnimationView lookup, with the same class requirement as imageView2.
            id = R.id.iv_downBox;
            LottieAnimationView ivDownBox = ViewBindings.findChildViewById(rootView, id);
            if (ivDownBox == null) {
                break missingId;
            }

            id = R.id.iv_hideVideo;
            ImageView ivHideVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivHideVideo == null) {
                break missingId;
            }

            // iv_progress is an app id and binds an ImageView, separate from the progress_view
            // container looked up later.
            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            // ImageButton lookups; the layout must declare these ids on ImageButton elements or a
            // subclass.
            id = R.id.iv_singleLottery;
            ImageButton ivSingleLottery = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleLottery == null) {
                break missingId;
            }

            id = R.id.iv_tenLottery;
            ImageButton ivTenLottery = ViewBindings.findChildViewById(rootView, id);
            if (ivTenLottery == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            // Cast to ConstraintLayout despite the ll prefix, so turning this element into a
            // LinearLayout would break bind.
            id = R.id.ll_cheese;
            ConstraintLayout llCheese = ViewBindings.findChildViewById(rootView, id);
            if (llCheese == null) {
                break missingId;
            }

            id = R.id.ll_debris;
            ConstraintLayout llDebris = ViewBindings.findChildViewById(rootView, id);
            if (llDebris == null) {
                break missingId;
            }

            id = R.id.llDoor;
            LinearLayout llDoor = ViewBindings.findChildViewById(rootView, id);
            if (llDoor == null) {
                break missingId;
            }

            // The view found under this id must be a RoundFrameLayout.
            id = com.valmevik.ntadsdk.R.id.progress_view;
            RoundFrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_cheese;
            TextView tvCheese = ViewBindings.findChildViewById(rootView, id);
            if (tvCheese == null) {
                break missingId;
            }

            id = R.id.tv_debris;
            TextView tvDebris = ViewBindings.findChildViewById(rootView, id);
            if (tvDebris == null) {
                break missingId;
            }

            id = R.id.tv_videoText;
            TextView tvVideoText = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoText == null) {
                break missingId;
            }

            // Last lookup; once it passes, every field has a non-null view.
            id = R.id.tvtickit;
            AutoSizeTextView tvTickIt = ViewBindings.findChildViewById(rootView, id);
            if (tvTickIt == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast throws ClassCastException if
            // the root is another type, and the arguments must follow the constructor's parameter
            // order whenever the field list changes.
            return new BlindBoxBinding((ConstraintLayout) rootView, btnCall, clBoxFooterAdDoor,
                    clBoxRewardContainer, clDoor, clHeader, clRewardVideo, flBoxVoucher,
                    flBuyBoxContainer, flBuyGoodsContainer, guideline2, guideline3, imageView10,
                    imageView11, imageView12, imageView13, imageView14, imageView15, imageView16,
                    imageView17, imageView18, imageView19, imageView2, imageView3, imageView5,
                    imageView8, imageView9, imgGoods, ivBack, ivBlindBoxRobot, ivCheese, ivDebris,
                    ivDownBox, ivHideVideo, ivProgress, ivQuestion, ivSingleLottery, ivTenLottery,
                    ll1, ll2, ll3, llCheese, llDebris, llDoor, progressView, tvCheese, tvDebris,
                    tvVideoText, tvTickIt);
        }
        // Reached only through a break, so id still holds the id that failed. getResourceName
        // gives it in package:type/entry form; for a missing btn_call, for example, the message
        // ends in id/btn_call.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind never hands back a partly filled
        // holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
