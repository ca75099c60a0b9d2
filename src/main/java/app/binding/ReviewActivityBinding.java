/*
 * Wraps the inflated review screen layout: a root ConstraintLayout, forty-two directly bound child
 * views, and a nested NetworkErrorViewBinding for the error view. Callers either use an inflate
 * overload, which inflates the layout detached and then delegates to bind, or call bind on an
 * existing view. bind resolves each child by ID in a fixed order, mostly from the app's R class
 * and in three cases from the library R class. It constructs the binding only after every lookup
 * succeeds. On the first null it stops and throws NullPointerException carrying that ID's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.NLImageView;

public final class ReviewActivityBinding implements ViewBinding {
    /**
     * The layout root that bind receives and casts; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the app's backIv ID, the first lookup bind performs, so a layout missing it is
     * always reported as missing backIv.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * Bound from clBlackMask; it is a separate view from mask, which comes from clMask.
     */
    @NonNull
    public final ConstraintLayout blackMask;

    /**
     * Bound from clContent.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Bound from clDialog.
     */
    @NonNull
    public final ConstraintLayout dialog;

    /**
     * Bound from clMask.
     */
    @NonNull
    public final ConstraintLayout mask;

    /**
     * Bound from clReview.
     */
    @NonNull
    public final ConstraintLayout review;

    /**
     * Bound from ivArrow1; arrow2 below comes from ivArrow2.
     */
    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView arrow2;

    /**
     * Comes from iv_back in the com.valmevik.ntadsdk R class. It is a different view from backIv,
     * which uses the app's own backIv ID.
     */
    @NonNull
    public final NLImageView back;

    /**
     * backModel2 through backModel6 are bound from ivBackModel2 through ivBackModel6, looked up in
     * that numeric order, and all are NLImageView rather than plain ImageView.
     */
    @NonNull
    public final NLImageView backModel2;

    @NonNull
    public final NLImageView backModel3;

    @NonNull
    public final NLImageView backModel4;

    @NonNull
    public final NLImageView backModel5;

    @NonNull
    public final NLImageView backModel6;

    /**
     * Comes from iv_close in the com.valmevik.ntadsdk R class, not from an app-declared ID.
     */
    @NonNull
    public final ImageView close;

    /**
     * Bound from iv_content_bg.
     */
    @NonNull
    public final ImageView contentBg;

    /**
     * Bound from ivDialogImage.
     */
    @NonNull
    public final ImageView dialogImage;

    /**
     * Bound from ivHeader.
     */
    @NonNull
    public final ImageView header;

    /**
     * Bound from iv_none.
     */
    @NonNull
    public final ImageView none;

    /**
     * Bound from ivSpell and typed as NLImageView, like back and the backModel fields.
     */
    @NonNull
    public final NLImageView spell;

    /**
     * Bound from ivTips1 and is an ImageView; the similarly named tipsText1 is the TextView bound
     * from tvTips1.
     */
    @NonNull
    public final ImageView tips1;

    @NonNull
    public final ImageView tips2;

    /**
     * The four LinearLayout fields map to llDialogCustom, llDialogReview, llDialogSheng and
     * llDialogStudy, and each has a matching count TextView among the dialog*Num fields.
     */
    @NonNull
    public final LinearLayout dialogCustomLayout;

    @NonNull
    public final LinearLayout dialogReviewLayout;

    @NonNull
    public final LinearLayout dialogShengLayout;

    @NonNull
    public final LinearLayout dialogStudyLayout;

    /**
     * Bound from tvCustomText.
     */
    @NonNull
    public final TextView customText;

    /**
     * Bound from tv_dialog_custom_num, which is snake_case, unlike the three camelCase dialog
     * count IDs that follow.
     */
    @NonNull
    public final TextView dialogCustomNum;

    /**
     * Bound from tvDialogReviewNum; it is a different view from reviewNum, which comes from
     * tvReviewNum.
     */
    @NonNull
    public final TextView dialogReviewNum;

    @NonNull
    public final TextView dialogShengNum;

    @NonNull
    public final TextView dialogStudyNum;

    /**
     * Bound from tvDialogText.
     */
    @NonNull
    public final TextView dialogText;

    /**
     * Bound from tvNewWordText.
     */
    @NonNull
    public final TextView newWordText;

    @NonNull
    public final TextView reviewNum;

    @NonNull
    public final TextView reviewText;

    /**
     * Bound from tvStartReview.
     */
    @NonNull
    public final TextView startReview;

    @NonNull
    public final TextView studyText;

    /**
     * text, text1 and text2 are bound from tv_text, tv_text1 and tv_text2.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Bound from tvTips1; tipsText2 below comes from tvTips2.
     */
    @NonNull
    public final TextView tipsText1;

    @NonNull
    public final TextView tipsText2;

    /**
     * A nested binding rather than a view: bind finds the error view first and then hands it to
     * NetworkErrorViewBinding.bind, so the children of that view are reached through this object.
     */
    @NonNull
    public final NetworkErrorViewBinding errorView;

    /**
     * Parameters do not follow the field declaration order: error comes eighth, right after
     * clReview, which matches the lookup order in bind. Each argument is stored without checks, so
     * non-null values are guaranteed only when the object comes from bind.
     */
    public ReviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
                                  @NonNull ConstraintLayout clBlackMask, @NonNull ConstraintLayout clContent,
                                  @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clMask,
                                  @NonNull ConstraintLayout clReview, @NonNull NetworkErrorViewBinding error,
                                  @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull NLImageView ivBack,
                                  @NonNull NLImageView ivBackModel2, @NonNull NLImageView ivBackModel3,
                                  @NonNull NLImageView ivBackModel4, @NonNull NLImageView ivBackModel5,
                                  @NonNull NLImageView ivBackModel6, @NonNull ImageView ivClose,
                                  @NonNull ImageView ivContentBg, @NonNull ImageView ivDialogImage,
                                  @NonNull ImageView ivHeader, @NonNull ImageView ivNone,
                                  @NonNull NLImageView ivSpell, @NonNull ImageView ivTips1, @NonNull ImageView ivTips2,
                                  @NonNull LinearLayout llDialogCustom, @NonNull LinearLayout llDialogReview,
                                  @NonNull LinearLayout llDialogSheng, @NonNull LinearLayout llDialogStudy,
                                  @NonNull TextView tvCustomText, @NonNull TextView tvDialogCustomNum,
                                  @NonNull TextView tvDialogReviewNum, @NonNull TextView tvDialogShengNum,
                                  @NonNull TextView tvDialogStudyNum, @NonNull TextView tvDialogText,
                                  @NonNull TextView tvNewWordText, @NonNull TextView tvReviewNum,
                                  @NonNull TextView tvReviewText, @NonNull TextView tvStartReview,
                                  @NonNull TextView tvStudyText, @NonNull TextView tvText, @NonNull TextView tvText1,
                                  @NonNull TextView tvText2, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.blackMask = clBlackMask;
        this.content = clContent;
        this.dialog = clDialog;
        this.mask = clMask;
        this.review = clReview;
        this.errorView = error;
        this.arrow1 = ivArrow1;
        this.arrow2 = ivArrow2;
        this.back = ivBack;
        this.backModel2 = ivBackModel2;
        this.backModel3 = ivBackModel3;
        this.backModel4 = ivBackModel4;
        this.backModel5 = ivBackModel5;
        this.backModel6 = ivBackModel6;
        this.close = ivClose;
        this.contentBg = ivContentBg;
        this.dialogImage = ivDialogImage;
        this.header = ivHeader;
        this.none = ivNone;
        this.spell = ivSpell;
        this.tips1 = ivTips1;
        this.tips2 = ivTips2;
        this.dialogCustomLayout = llDialogCustom;
        this.dialogReviewLayout = llDialogReview;
        this.dialogShengLayout = llDialogSheng;
        this.dialogStudyLayout = llDialogStudy;
        this.customText = tvCustomText;
        this.dialogCustomNum = tvDialogCustomNum;
        this.dialogReviewNum = tvDialogReviewNum;
        this.dialogShengNum = tvDialogShengNum;
        this.dialogStudyNum = tvDialogStudyNum;
        this.dialogText = tvDialogText;
        this.newWordText = tvNewWordText;
        this.reviewNum = tvReviewNum;
        this.reviewText = tvReviewText;
        this.startReview = tvStartReview;
        this.studyText = tvStudyText;
        this.text = tvText;
        this.text1 = tvText1;
        this.text2 = tvText2;
        this.tipsText1 = tvTips1;
        this.tipsText2 = tvTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is always inflated detached, so root is the layout's own root view. If
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewActivityBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a lookup breaks out it still names the view
        // that was not found.
        int id;
        // Control reaches the code after this block only through a break, because the success path
        // returns from inside it.
        missingId: {
            id = R.id.backIv;
            // Lookups run in the order written, so when several views are missing only the first
            // one in this sequence appears in the exception.
            ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.clBlackMask;
            ConstraintLayout clBlackMask = ViewBindings.findChildViewById(rootView, R.id.clBlackMask);
            if (clBlackMask == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clDialog;
            ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, R.id.clDialog);
            if (clDialog == null) {
                break missingId;
            }

            id = R.id.clMask;
            ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, R.id.clMask);
            if (clMask == null) {
                break missingId;
            }

            id = R.id.clReview;
            ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, R.id.clReview);
            if (clReview == null) {
                break missingId;
            }

            // This ID is read from the com.valmevik.ntadsdk R class, not the app's. The layout's
            // view must resolve to that same constant, or the lookup returns null.
            id = com.valmevik.ntadsdk.R.id.error;
            // The error view is fetched as a plain View because only the binding built from it is
            // kept, not the view itself.
            View error = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.error);
            if (error == null) {
                break missingId;
            }
            // The nested binding is built immediately, before the remaining lookups, so if
            // NetworkErrorViewBinding.bind throws, that failure surfaces ahead of any view missing
            // later in this list.
            NetworkErrorViewBinding errorBinding = NetworkErrorViewBinding.bind(error);

            id = R.id.ivArrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, R.id.ivArrow1);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivArrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, R.id.ivArrow2);
            if (ivArrow2 == null) {
                break missingId;
            }

            // Like error, iv_back is taken from the com.valmevik.ntadsdk R class.
            id = com.valmevik.ntadsdk.R.id.iv_back;
            NLImageView ivBack = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackModel2;
            NLImageView ivBackModel2 = ViewBindings.findChildViewById(rootView, R.id.ivBackModel2);
            if (ivBackModel2 == null) {
                break missingId;
            }

            id = R.id.ivBackModel3;
            NLImageView ivBackModel3 = ViewBindings.findChildViewById(rootView, R.id.ivBackModel3);
            if (ivBackModel3 == null) {
                break missingId;
            }

            id = R.id.ivBackModel4;
            NLImageView ivBackModel4 = ViewBindings.findChildViewById(rootView, R.id.ivBackModel4);
            if (ivBackModel4 == null) {
                break missingId;
            }

            id = R.id.ivBackModel5;
            NLImageView ivBackModel5 = ViewBindings.findChildViewById(rootView, R.id.ivBackModel5);
            if (ivBackModel5 == null) {
                break missingId;
            }

            id = R.id.ivBackModel6;
            NLImageView ivBackModel6 = ViewBindings.findChildViewById(rootView, R.id.ivBackModel6);
            if (ivBackModel6 == null) {
                break missingId;
            }

            // iv_close is taken from the com.valmevik.ntadsdk R class as well.
            id = com.valmevik.ntadsdk.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            // Unlike its neighbours, this ID and iv_none are snake_case, so the constant names
            // must match the layout's spelling exactly.
            id = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, R.id.iv_content_bg);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.ivDialogImage;
            ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, R.id.ivDialogImage);
            if (ivDialogImage == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_none;
            ImageView ivNone = ViewBindings.findChildViewById(rootView, R.id.iv_none);
            if (ivNone == null) {
                break missingId;
            }

            id = R.id.ivSpell;
            NLImageView ivSpell = ViewBindings.findChildViewById(rootView, R.id.ivSpell);
            if (ivSpell == null) {
                break missingId;
            }

            id = R.id.ivTips1;
            ImageView ivTips1 = ViewBindings.findChildViewById(rootView, R.id.ivTips1);
            if (ivTips1 == null) {
                break missingId;
            }

            id = R.id.ivTips2;
            ImageView ivTips2 = ViewBindings.findChildViewById(rootView, R.id.ivTips2);
            if (ivTips2 == null) {
                break missingId;
            }

            id = R.id.llDialogCustom;
            LinearLayout llDialogCustom = ViewBindings.findChildViewById(rootView, R.id.llDialogCustom);
            if (llDialogCustom == null) {
                break missingId;
            }

            id = R.id.llDialogReview;
            LinearLayout llDialogReview = ViewBindings.findChildViewById(rootView, R.id.llDialogReview);
            if (llDialogReview == null) {
                break missingId;
            }

            id = R.id.llDialogSheng;
            LinearLayout llDialogSheng = ViewBindings.findChildViewById(rootView, R.id.llDialogSheng);
            if (llDialogSheng == null) {
                break missingId;
            }

            id = R.id.llDialogStudy;
            LinearLayout llDialogStudy = ViewBindings.findChildViewById(rootView, R.id.llDialogStudy);
            if (llDialogStudy == null) {
                break missingId;
            }

            id = R.id.tvCustomText;
            TextView tvCustomText = ViewBindings.findChildViewById(rootView, R.id.tvCustomText);
            if (tvCustomText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_custom_num;
            TextView tvDialogCustomNum = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_custom_num);
            if (tvDialogCustomNum == null) {
                break missingId;
            }

            id = R.id.tvDialogReviewNum;
            TextView tvDialogReviewNum = ViewBindings.findChildViewById(rootView, R.id.tvDialogReviewNum);
            if (tvDialogReviewNum == null) {
                break missingId;
            }

            id = R.id.tvDialogShengNum;
            TextView tvDialogShengNum = ViewBindings.findChildViewById(rootView, R.id.tvDialogShengNum);
            if (tvDialogShengNum == null) {
                break missingId;
            }

            id = R.id.tvDialogStudyNum;
            TextView tvDialogStudyNum = ViewBindings.findChildViewById(rootView, R.id.tvDialogStudyNum);
            if (tvDialogStudyNum == null) {
                break missingId;
            }

            id = R.id.tvDialogText;
            TextView tvDialogText = ViewBindings.findChildViewById(rootView, R.id.tvDialogText);
            if (tvDialogText == null) {
                break missingId;
            }

            id = R.id.tvNewWordText;
            TextView tvNewWordText = ViewBindings.findChildViewById(rootView, R.id.tvNewWordText);
            if (tvNewWordText == null) {
                break missingId;
            }

            id = R.id.tvReviewNum;
            TextView tvReviewNum = ViewBindings.findChildViewById(rootView, R.id.tvReviewNum);
            if (tvReviewNum == null) {
                break missingId;
            }

            id = R.id.tvReviewText;
            TextView tvReviewText = ViewBindings.findChildViewById(rootView, R.id.tvReviewText);
            if (tvReviewText == null) {
                break missingId;
            }

            id = R.id.tvStartReview;
            TextView tvStartReview = ViewBindings.findChildViewById(rootView, R.id.tvStartReview);
            if (tvStartReview == null) {
                break missingId;
            }

            id = R.id.tvStudyText;
            TextView tvStudyText = ViewBindings.findChildViewById(rootView, R.id.tvStudyText);
            if (tvStudyText == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, R.id.tv_text1);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, R.id.tv_text2);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tvTips1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, R.id.tvTips1);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tvTips2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, R.id.tvTips2);
            if (tvTips2 == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Many neighbouring
            // parameters share a type (the five NLImageView backModel views, the many TextViews),
            // so swapping two of them would still compile but bind each field to the wrong view.
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ReviewActivityBinding((ConstraintLayout) rootView, backIv, clBlackMask, clContent,
                    clDialog, clMask, clReview, errorBinding, ivArrow1, ivArrow2, ivBack,
                    ivBackModel2, ivBackModel3, ivBackModel4, ivBackModel5, ivBackModel6, ivClose,
                    ivContentBg, ivDialogImage, ivHeader, ivNone, ivSpell, ivTips1, ivTips2,
                    llDialogCustom, llDialogReview, llDialogSheng, llDialogStudy, tvCustomText,
                    tvDialogCustomNum, tvDialogReviewNum, tvDialogShengNum, tvDialogStudyNum,
                    tvDialogText, tvNewWordText, tvReviewNum, tvReviewText, tvStartReview,
                    tvStudyText, tvText, tvText1, tvText2, tvTips1, tvTips2);
        }
        // getResourceName returns the package:type/entry form, so the message shows whether the
        // missing ID came from the app's R class or the library's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
