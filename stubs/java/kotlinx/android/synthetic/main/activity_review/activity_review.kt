// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_review.xml
package kotlinx.android.synthetic.main.activity_review

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.R

val Activity.backIv: ImageView get() = findViewById<ImageView>(R.id.backIv)!!
val Activity.btn_retry: Button get() = findViewById<Button>(R.id.btn_retry)!!
val Activity.cl_black_mask: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_black_mask)!!
val Activity.cl_dialog: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_dialog)!!
val Activity.cl_mask: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_mask)!!
val Activity.cl_review: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_review)!!
val Activity.iv_arrow1: ImageView get() = findViewById<ImageView>(R.id.iv_arrow1)!!
val Activity.iv_arrow2: ImageView get() = findViewById<ImageView>(R.id.iv_arrow2)!!
val Activity.iv_back: NLImageView get() = findViewById<NLImageView>(R.id.iv_back)!!
val Activity.iv_back_model2: ImageView get() = findViewById<ImageView>(R.id.iv_back_model2)!!
val Activity.iv_back_model3: ImageView get() = findViewById<ImageView>(R.id.iv_back_model3)!!
val Activity.iv_back_model4: ImageView get() = findViewById<ImageView>(R.id.iv_back_model4)!!
val Activity.iv_back_model5: ImageView get() = findViewById<ImageView>(R.id.iv_back_model5)!!
val Activity.iv_back_model6: ImageView get() = findViewById<ImageView>(R.id.iv_back_model6)!!
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val Activity.iv_dialog_image: ImageView get() = findViewById<ImageView>(R.id.iv_dialog_image)!!
val Activity.iv_error_back: ImageView get() = findViewById<ImageView>(R.id.iv_error_back)!!
val Activity.iv_header: ImageView get() = findViewById<ImageView>(R.id.iv_header)!!
val Activity.iv_none: ImageView get() = findViewById<ImageView>(R.id.iv_none)!!
val Activity.iv_spell: ImageView get() = findViewById<ImageView>(R.id.iv_spell)!!
val Activity.iv_tips1: ImageView get() = findViewById<ImageView>(R.id.iv_tips1)!!
val Activity.iv_tips2: ImageView get() = findViewById<ImageView>(R.id.iv_tips2)!!
val Activity.ll_dialog_custom: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_dialog_custom)!!
val Activity.ll_dialog_review: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_dialog_review)!!
val Activity.ll_dialog_sheng: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_dialog_sheng)!!
val Activity.ll_dialog_study: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_dialog_study)!!
val Activity.tv_custom_text: TextView get() = findViewById<TextView>(R.id.tv_custom_text)!!
val Activity.tv_dialog_review_num: TextView get() = findViewById<TextView>(R.id.tv_dialog_review_num)!!
val Activity.tv_dialog_sheng_num: TextView get() = findViewById<TextView>(R.id.tv_dialog_sheng_num)!!
val Activity.tv_dialog_study_num: TextView get() = findViewById<TextView>(R.id.tv_dialog_study_num)!!
val Activity.tv_dialog_text: TextView get() = findViewById<TextView>(R.id.tv_dialog_text)!!
val Activity.tv_new_word_text: TextView get() = findViewById<TextView>(R.id.tv_new_word_text)!!
val Activity.tv_review_num: TextView get() = findViewById<TextView>(R.id.tv_review_num)!!
val Activity.tv_review_text: TextView get() = findViewById<TextView>(R.id.tv_review_text)!!
val Activity.tv_start_review: TextView get() = findViewById<TextView>(R.id.tv_start_review)!!
val Activity.tv_study_text: TextView get() = findViewById<TextView>(R.id.tv_study_text)!!
val Activity.tv_tips1: TextView get() = findViewById<TextView>(R.id.tv_tips1)!!
val Activity.tv_tips2: TextView get() = findViewById<TextView>(R.id.tv_tips2)!!
