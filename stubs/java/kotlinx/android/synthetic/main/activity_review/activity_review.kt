// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_review.xml
package kotlinx.android.synthetic.main.activity_review

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.R

/**
 * Calls findViewById on each access and throws at once if the view is absent, while plugin
 * synthetics cache views per activity and do not throw on lookup.
 */
val Activity.backIv: ImageView get() = findViewById<ImageView>(R.id.backIv)!!
val Activity.btn_retry: Button get() = findViewById<Button>(R.id.btn_retry)!!
/**
 * From here on most names are snake_case forms of camelCase ids (cl_black_mask for clBlackMask);
 * plugin synthetics would carry the id's exact name.
 */
val Activity.cl_black_mask: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clBlackMask)!!
val Activity.cl_dialog: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clDialog)!!
val Activity.cl_mask: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clMask)!!
val Activity.cl_review: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clReview)!!
val Activity.error: View get() = findViewById<View>(R.id.error)!!
val Activity.iv_arrow1: ImageView get() = findViewById<ImageView>(R.id.ivArrow1)!!
val Activity.iv_arrow2: ImageView get() = findViewById<ImageView>(R.id.ivArrow2)!!
val Activity.iv_back: NLImageView get() = findViewById<NLImageView>(R.id.iv_back)!!
val Activity.iv_back_model2: NLImageView get() = findViewById<NLImageView>(R.id.ivBackModel2)!!
val Activity.iv_back_model3: NLImageView get() = findViewById<NLImageView>(R.id.ivBackModel3)!!
val Activity.iv_back_model4: NLImageView get() = findViewById<NLImageView>(R.id.ivBackModel4)!!
val Activity.iv_back_model5: NLImageView get() = findViewById<NLImageView>(R.id.ivBackModel5)!!
val Activity.iv_back_model6: NLImageView get() = findViewById<NLImageView>(R.id.ivBackModel6)!!
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val Activity.iv_dialog_image: ImageView get() = findViewById<ImageView>(R.id.ivDialogImage)!!
val Activity.iv_error_back: ImageView get() = findViewById<ImageView>(R.id.iv_error_back)!!
val Activity.iv_header: ImageView get() = findViewById<ImageView>(R.id.ivHeader)!!
val Activity.iv_none: ImageView get() = findViewById<ImageView>(R.id.iv_none)!!
val Activity.iv_spell: NLImageView get() = findViewById<NLImageView>(R.id.ivSpell)!!
val Activity.iv_tips1: ImageView get() = findViewById<ImageView>(R.id.ivTips1)!!
val Activity.iv_tips2: ImageView get() = findViewById<ImageView>(R.id.ivTips2)!!
val Activity.ll_dialog_custom: LinearLayout get() = findViewById<LinearLayout>(R.id.llDialogCustom)!!
val Activity.ll_dialog_review: LinearLayout get() = findViewById<LinearLayout>(R.id.llDialogReview)!!
val Activity.ll_dialog_sheng: LinearLayout get() = findViewById<LinearLayout>(R.id.llDialogSheng)!!
val Activity.ll_dialog_study: LinearLayout get() = findViewById<LinearLayout>(R.id.llDialogStudy)!!
val Activity.tv_custom_text: TextView get() = findViewById<TextView>(R.id.tvCustomText)!!
val Activity.tv_dialog_review_num: TextView get() = findViewById<TextView>(R.id.tvDialogReviewNum)!!
val Activity.tv_dialog_sheng_num: TextView get() = findViewById<TextView>(R.id.tvDialogShengNum)!!
val Activity.tv_dialog_study_num: TextView get() = findViewById<TextView>(R.id.tvDialogStudyNum)!!
val Activity.tv_dialog_text: TextView get() = findViewById<TextView>(R.id.tvDialogText)!!
val Activity.tv_new_word_text: TextView get() = findViewById<TextView>(R.id.tvNewWordText)!!
val Activity.tv_review_num: TextView get() = findViewById<TextView>(R.id.tvReviewNum)!!
val Activity.tv_review_text: TextView get() = findViewById<TextView>(R.id.tvReviewText)!!
val Activity.tv_start_review: TextView get() = findViewById<TextView>(R.id.tvStartReview)!!
val Activity.tv_study_text: TextView get() = findViewById<TextView>(R.id.tvStudyText)!!
val Activity.tv_tips1: TextView get() = findViewById<TextView>(R.id.tvTips1)!!
val Activity.tv_tips2: TextView get() = findViewById<TextView>(R.id.tvTips2)!!
