// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_look_back.xml
package kotlinx.android.synthetic.main.activity_look_back

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.widget.MyConstraintView
import com.cynevex.jdfastjdc.widget.spannable.SpanTextView
import com.cynevex.jdfastjdc.R

/**
 * Calls findViewById on every access and throws at once if the view is absent, where plugin
 * synthetics cache per activity; the name backIv also differs from id back_iv, which a synthetic
 * would keep.
 */
val Activity.backIv: ImageView get() = findViewById<ImageView>(R.id.back_iv)!!
val Activity.btn_retry: Button get() = findViewById<Button>(R.id.btn_retry)!!
val Activity.btn_retry_1: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btn_retry_1)!!
val Activity.btn_retry_2: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btn_retry_2)!!
val Activity.cl_detail: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_detail)!!
val Activity.container: MyConstraintView get() = findViewById<MyConstraintView>(R.id.container)!!
val Activity.empty1: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.empty_1)!!
val Activity.empty2: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.empty_2)!!
val Activity.error: View get() = findViewById<View>(R.id.error)!!
val Activity.error_1: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.error_1)!!
val Activity.error_2: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.error_2)!!
val Activity.first_page: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.first_page)!!
val Activity.img_loading_1: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.img_loading_1)!!
val Activity.img_loading_2: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.img_loading_2)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_error_back: ImageView get() = findViewById<ImageView>(R.id.iv_error_back)!!
/**
 * Here and in several later names the underscore before the digit is dropped (iv_play_example1 for
 * iv_play_example_1); plugin synthetics keep the id's exact spelling.
 */
val Activity.iv_play_example1: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_play_example_1)!!
val Activity.iv_play_example2: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_play_example_2)!!
val Activity.iv_play_word1: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_play_word_1)!!
val Activity.iv_play_word2: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_play_word_2)!!
val Activity.loading_1: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.loading_1)!!
val Activity.loading_2: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.loading_2)!!
val Activity.rl_exmaple1: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_exmaple1)!!
val Activity.rl_exmaple2: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_exmaple2)!!
val Activity.second_page: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.second_page)!!
val Activity.tv_accent1: TextView get() = findViewById<TextView>(R.id.tv_accent1)!!
val Activity.tv_accent2: TextView get() = findViewById<TextView>(R.id.tv_accent2)!!
val Activity.tv_example1: SpanTextView get() = findViewById<SpanTextView>(R.id.tv_example_1)!!
val Activity.tv_example2: SpanTextView get() = findViewById<SpanTextView>(R.id.tv_example_2)!!
val Activity.tv_example_title1: TextView get() = findViewById<TextView>(R.id.tv_example_title_1)!!
val Activity.tv_example_title2: TextView get() = findViewById<TextView>(R.id.tv_example_title2)!!
val Activity.tv_explain1: TextView get() = findViewById<TextView>(R.id.tv_explain_1)!!
val Activity.tv_explain2: TextView get() = findViewById<TextView>(R.id.tv_explain2)!!
val Activity.tv_page1: TextView get() = findViewById<TextView>(R.id.tv_page1)!!
val Activity.tv_page2: TextView get() = findViewById<TextView>(R.id.tv_page2)!!
val Activity.tv_root1: TextView get() = findViewById<TextView>(R.id.tv_root1)!!
val Activity.tv_root2: TextView get() = findViewById<TextView>(R.id.tv_root2)!!
val Activity.tv_title1: TextView get() = findViewById<TextView>(R.id.tv_title1)!!
val Activity.tv_title2: TextView get() = findViewById<TextView>(R.id.tv_title2)!!
