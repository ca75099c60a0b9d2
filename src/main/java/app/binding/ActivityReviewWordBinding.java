/*
 * Inflates the review-word activity layout and keeps a typed reference to its root and to each
 * named child view that the screen code uses. Callers go through inflate, which builds the view
 * tree, and inflate then calls bind. bind looks up every required child by resource id and passes
 * them all to the constructor. If any lookup fails, bind throws instead of returning a partly
 * filled binding. The fields are final and are set once, so a binding always describes one fixed
 * view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;

/**
 * Every field is final and non-null once built, because bind checks each lookup for null before it
 * calls the constructor; the names of many fields differ from their layout ids, and the
 * constructor parameters carry the id-based names.
 */
public final class ActivityReviewWordBinding implements ViewBinding {
    /**
     * Bound from id cl_detail; its type matches the ConstraintLayout cast that bind gets back from
     * the lookup.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Bound from id cl_rememberword_1_5; the id's underscores are dropped in the field name, so a
     * search by id text will not find this field.
     */
    @NonNull
    public final ConstraintLayout rememberWord15Layout;

    @NonNull
    public final ConstraintLayout rememberWord2345Layout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout consLayoutOne;

    /**
     * Bound from id easy_1_5, and the next field from easy_2_5.
     */
    @NonNull
    public final ImageView easy15Image;

    @NonNull
    public final ImageView easy25Image;

    /**
     * Guideline views are ordinary children in the view tree, so bind finds and null-checks them
     * like every other view even though they draw nothing.
     */
    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final Guideline guideline17;

    @NonNull
    public final Guideline guideline18;

    /**
     * Bound from id i_dont_konw, and knowText from i_konw; the ids keep the layout's spelling, so
     * use those spellings when searching the layout.
     */
    @NonNull
    public final TextView dontKnowText;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView interpretText1;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView kou1Image;

    /**
     * The three laba fields and lavLabaAnimation1 are Lottie animation views, bound from ids
     * iv_laba, iv_laba_1, iv_laba_2 and lav_laba1.
     */
    @NonNull
    public final LottieAnimationView labaAnimation;

    @NonNull
    public final LottieAnimationView labaAnimation1;

    @NonNull
    public final LottieAnimationView labaAnimation2;

    @NonNull
    public final ImageView middleImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LottieAnimationView lavLabaAnimation1;

    /**
     * Typed as plain View, so whatever widget carries id line_xx satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    /**
     * Bound from id ll_look_answer; the view is a RelativeLayout even though the id suggests a
     * LinearLayout, so a cast to LinearLayout elsewhere would fail.
     */
    @NonNull
    public final RelativeLayout lookAnswerLayout;

    @NonNull
    public final LinearLayout layoutLy1;

    @NonNull
    public final TextView newWordText;

    /**
     * Bound from id progressBar1, not progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView reviewNumText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The project's own SegmentTabLayout1 widget; its id, like those of continueText and
     * viewPager, comes from a different package's R class than the other ids.
     */
    @NonNull
    public final SegmentTabLayout1 tabLayout;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final TextView interpretText;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView word1Text;

    @NonNull
    public final TextView word2Text;

    @NonNull
    public final TextView wordYb1Text;

    @NonNull
    public final TextView wordYb2Text;

    @NonNull
    public final TextView xsFyText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView voiceText1;

    @NonNull
    public final TextView wordText1;

    /**
     * The only view not found by id: it is the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityReviewWordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDetail,
        @NonNull ConstraintLayout clRememberword15, @NonNull ConstraintLayout clRememberword2345,
        @NonNull ConstraintLayout conslayoutcontent, @NonNull ConstraintLayout consll1,
        @NonNull ImageView easy15, @NonNull ImageView easy25, @NonNull Guideline guideline13,
        @NonNull Guideline guideline14, @NonNull Guideline guideline17, @NonNull Guideline guideline18,
        @NonNull TextView iDontKonw, @NonNull TextView iKonw,
        @NonNull ImageView imageView4, @NonNull ImageView imgArrow, @NonNull TextView interpretTv1,
        @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivKou1,
        @NonNull LottieAnimationView ivLaba, @NonNull LottieAnimationView ivLaba1,
        @NonNull LottieAnimationView ivLaba2, @NonNull ImageView ivMiddle, @NonNull ImageView ivTop,
        @NonNull LottieAnimationView lavLaba1, @NonNull View lineXx, @NonNull RelativeLayout llLookAnswer,
        @NonNull LinearLayout ly1, @NonNull TextView newWordTv, @NonNull ProgressBar progressBar1,
        @NonNull TextView reviewNum, @NonNull RecyclerView rwRecyclerview,
        @NonNull SegmentTabLayout1 tabLayout, @NonNull TextView textView7, @NonNull TextView tvAnswer,
        @NonNull TextView tvContinue, @NonNull TextView tvFy, @NonNull TextView tvInterpret,
        @NonNull TextView tvSentence, @NonNull TextView tvWord1, @NonNull TextView tvWord2,
        @NonNull TextView tvWordYb1, @NonNull TextView tvWordYb2, @NonNull TextView tvXsFy,
        @NonNull ViewPager viewpager, @NonNull TextView voiceTv1, @NonNull TextView wordTv1) {
        this.rootLayout = rootView;
        this.detailLayout = clDetail;
        this.rememberWord15Layout = clRememberword15;
        this.rememberWord2345Layout = clRememberword2345;
        this.contentLayout = conslayoutcontent;
        this.consLayoutOne = consll1;
        this.easy15Image = easy15;
        this.easy25Image = easy25;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.dontKnowText = iDontKonw;
        this.knowText = iKonw;
        this.imageView4 = imageView4;
        this.arrowImage = imgArrow;
        this.interpretText1 = interpretTv1;
        this.backImage = ivBack;
        this.bottomImage = ivBottom;
        this.kou1Image = ivKou1;
        this.labaAnimation = ivLaba;
        this.labaAnimation1 = ivLaba1;
        this.labaAnimation2 = ivLaba2;
        this.middleImage = ivMiddle;
        this.topImage = ivTop;
        this.lavLabaAnimation1 = lavLaba1;
        this.lineView = lineXx;
        this.lookAnswerLayout = llLookAnswer;
        this.layoutLy1 = ly1;
        this.newWordText = newWordTv;
        this.progressBar = progressBar1;
        this.reviewNumText = reviewNum;
        this.recyclerView = rwRecyclerview;
        this.tabLayout = tabLayout;
        this.textView7 = textView7;
        this.answerText = tvAnswer;
        this.continueText = tvContinue;
        this.fyText = tvFy;
        this.interpretText = tvInterpret;
        this.sentenceText = tvSentence;
        this.word1Text = tvWord1;
        this.word2Text = tvWord2;
        this.wordYb1Text = tvWordYb1;
        this.wordYb2Text = tvWordYb2;
        this.xsFyText = tvXsFy;
        this.viewPager = viewpager;
        this.voiceText1 = voiceTv1;
        this.wordText1 = wordTv1;
    }

    /**
     * Returns the same object that bind received as rootView, narrowed to ConstraintLayout, as the
     * ViewBinding interface requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters from the XML are
     * not resolved against any container; the tree stays detached until the caller places it.
     */
    @NonNull 
    public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull 
    public static ActivityReviewWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach, because
        // LayoutInflater returns the parent rather than the layout root when it attaches; passing
        // parent still lets the root get layout parameters built for that parent.
        View root = inflater.inflate(R.layout.activity_review_word, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps root pointing at the layout's own root view,
            // which is what bind needs to cast and search.
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so a layout missing a required id fails here,
        // at inflation time.
        return bind(root);
    }

    /**
     * Can also be called on its own with an already inflated view, for example one inflated by
     * another caller, but that view must be a ConstraintLayout carrying every required child id or
     * the call throws.
     */
    @NonNull 
    public static ActivityReviewWordBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // A labeled block lets each failed lookup break past the return and reach the shared error
        // code at the end, instead of repeating a throw for every view.
        missingId: {
            // Each step sets id before the lookup, so if the view is missing, id already names it;
            // lookups run in this fixed order and stop at the first miss, so if both iv_back and
            // tv_answer were absent the error would name iv_back only.
            id = R.id.cl_detail;
            // The search looks under rootView for a descendant with this id; a view with the id
            // elsewhere in the window does not count.
            ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.cl_rememberword_1_5;
            ConstraintLayout clRememberword15 = ViewBindings.findChildViewById(rootView, id);
            if (clRememberword15 == null) {
                break missingId;
            }

            id = R.id.cl_rememberword_2_3_4_5;
            ConstraintLayout clRememberword2345 = ViewBindings.findChildViewById(rootView, id);
            if (clRememberword2345 == null) {
                break missingId;
            }

            id = R.id.conslayoutcontent;
            ConstraintLayout conslayoutcontent = ViewBindings.findChildViewById(rootView, id);
            if (conslayoutcontent == null) {
                break missingId;
            }

            id = R.id.consll1;
            ConstraintLayout consll1 = ViewBindings.findChildViewById(rootView, id);
            if (consll1 == null) {
                break missingId;
            }

            id = R.id.easy_1_5;
            ImageView easy15 = ViewBindings.findChildViewById(rootView, id);
            if (easy15 == null) {
                break missingId;
            }

            id = R.id.easy_2_5;
            ImageView easy25 = ViewBindings.findChildViewById(rootView, id);
            if (easy25 == null) {
                break missingId;
            }

            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline14;
            Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
            if (guideline14 == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
            if (guideline17 == null) {
                break missingId;
            }

            id = R.id.guideline18;
            Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
            if (guideline18 == null) {
                break missingId;
            }

            id = R.id.i_dont_konw;
            TextView iDontKonw = ViewBindings.findChildViewById(rootView, id);
            if (iDontKonw == null) {
                break missingId;
            }

            id = R.id.i_konw;
            TextView iKonw = ViewBindings.findChildViewById(rootView, id);
            if (iKonw == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.interpretTv1;
            // The id interpretTv1 and the field interpretText1 are distinct from tv_interpret and
            // interpretText, which are looked up further down.
            TextView interpretTv1 = ViewBindings.findChildViewById(rootView, id);
            if (interpretTv1 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_kou1;
            ImageView ivKou1 = ViewBindings.findChildViewById(rootView, id);
            if (ivKou1 == null) {
                break missingId;
            }

            id = R.id.iv_laba;
            LottieAnimationView ivLaba = ViewBindings.findChildViewById(rootView, id);
            if (ivLaba == null) {
                break missingId;
            }

            id = R.id.iv_laba_1;
            LottieAnimationView ivLaba1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLaba1 == null) {
                break missingId;
            }

            id = R.id.iv_laba_2;
            LottieAnimationView ivLaba2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLaba2 == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.lav_laba1;
            LottieAnimationView lavLaba1 = ViewBindings.findChildViewById(rootView, id);
            if (lavLaba1 == null) {
                break missingId;
            }

            id = R.id.line_xx;
            // Any view type with id line_xx passes, since the result is only required to be a
            // View.
            View lineXx = ViewBindings.findChildViewById(rootView, id);
            if (lineXx == null) {
                break missingId;
            }

            id = R.id.ll_look_answer;
            RelativeLayout llLookAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llLookAnswer == null) {
                break missingId;
            }

            id = R.id.ly1;
            LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
            if (ly1 == null) {
                break missingId;
            }

            id = R.id.new_word_tv;
            TextView newWordTv = ViewBindings.findChildViewById(rootView, id);
            if (newWordTv == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            // Bound to the progressBar field, whose name drops the trailing 1.
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.review_num;
            TextView reviewNum = ViewBindings.findChildViewById(rootView, id);
            if (reviewNum == null) {
                break missingId;
            }

            id = R.id.rw_recyclerview;
            RecyclerView rwRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rwRecyclerview == null) {
                break missingId;
            }

            // This id comes from another package's R class, so the value must equal the one
            // assigned to the tab layout in the inflated XML; if the resource names drift apart,
            // this lookup returns null and bind throws naming this id.
            id = com.valmevik.ntadsdk.R.id.tab_layout;
            SegmentTabLayout1 tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            // Also taken from the other package's R class, like tab_layout above; a mismatch fails
            // the same way.
            id = com.valmevik.ntadsdk.R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_fy;
            TextView tvFy = ViewBindings.findChildViewById(rootView, id);
            if (tvFy == null) {
                break missingId;
            }

            id = R.id.tv_interpret;
            TextView tvInterpret = ViewBindings.findChildViewById(rootView, id);
            if (tvInterpret == null) {
                break missingId;
            }

            id = R.id.tv_sentence;
            TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
            if (tvSentence == null) {
                break missingId;
            }

            id = R.id.tv_word_1;
            TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWord1 == null) {
                break missingId;
            }

            id = R.id.tv_word_2;
            TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWord2 == null) {
                break missingId;
            }

            id = R.id.tv_word_yb_1;
            TextView tvWordYb1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWordYb1 == null) {
                break missingId;
            }

            id = R.id.tv_word_yb_2;
            TextView tvWordYb2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWordYb2 == null) {
                break missingId;
            }

            id = R.id.tv_xs_fy;
            TextView tvXsFy = ViewBindings.findChildViewById(rootView, id);
            if (tvXsFy == null) {
                break missingId;
            }

            // The third id from the other package's R class; the result is assigned to the field
            // viewPager.
            id = com.valmevik.ntadsdk.R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.voiceTv1;
            TextView voiceTv1 = ViewBindings.findChildViewById(rootView, id);
            if (voiceTv1 == null) {
                break missingId;
            }

            id = R.id.wordTv1;
            TextView wordTv1 = ViewBindings.findChildViewById(rootView, id);
            if (wordTv1 == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout, so bind suits only a root inflated from this
            // layout or one built the same way.
            return new ActivityReviewWordBinding((ConstraintLayout) rootView,
                    clDetail, clRememberword15, clRememberword2345, conslayoutcontent,
                    consll1, easy15, easy25, guideline13, guideline14, guideline17, guideline18,
                    iDontKonw, iKonw, imageView4, imgArrow, interpretTv1, ivBack,
                    ivBottom, ivKou1, ivLaba, ivLaba1, ivLaba2, ivMiddle, ivTop, lavLaba1, lineXx,
                    llLookAnswer, ly1, newWordTv, progressBar1, reviewNum, rwRecyclerview, tabLayout,
                    textView7, tvAnswer, tvContinue, tvFy, tvInterpret, tvSentence, tvWord1, tvWord2,
                    tvWordYb1, tvWordYb2, tvXsFy, viewpager, voiceTv1, wordTv1);
        }
        // Turns the failing numeric id back into its full resource name, of the form
        // package:id/name, so the message shows which view the layout lacks; getResourceName
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException with that name appended to the
        // message, so a broken layout fails when it is bound rather than later, on first use of a
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
