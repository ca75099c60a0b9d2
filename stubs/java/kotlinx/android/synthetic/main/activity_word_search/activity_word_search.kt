// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_word_search.xml
package kotlinx.android.synthetic.main.activity_word_search

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import net.lucode.hackware.magicindicator.MagicIndicator
import com.cynevex.jdfastjdc.R

/**
 * Looks up search-screen views by id on each read and throws NullPointerException when one is
 * missing. The real accessors cache views, return null and name each property exactly after its
 * id, but here names such as blurView, exampleTv_1, rl_2 or view_pager_1 read blur_view,
 * example_tv1, rl2 or view_pager1.
 */
val Activity.blurView: RealtimeBlurView get() = findViewById<RealtimeBlurView>(R.id.blur_view)!!
val Activity.cl_detail: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_detail)!!
val Activity.clmore: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clmore)!!
val Activity.clsentence: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clsentence)!!
val Activity.et_search: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.et_search)!!
val Activity.exampleDescTv_1: TextView get() = findViewById<TextView>(R.id.example_desc_tv1)!!
val Activity.exampleDescTv_2: TextView get() = findViewById<TextView>(R.id.example_desc_tv2)!!
val Activity.exampleDescTv_3: TextView get() = findViewById<TextView>(R.id.example_desc_tv3)!!
val Activity.exampleTitleTv: TextView get() = findViewById<TextView>(R.id.example_title_tv)!!
val Activity.exampleTv_1: TextView get() = findViewById<TextView>(R.id.example_tv1)!!
val Activity.exampleTv_2: TextView get() = findViewById<TextView>(R.id.example_tv2)!!
val Activity.exampleTv_3: TextView get() = findViewById<TextView>(R.id.example_tv3)!!
val Activity.interpretTv: TextView get() = findViewById<TextView>(R.id.interpret_tv)!!
val Activity.iv_clear_history: ImageView get() = findViewById<ImageView>(R.id.iv_clear_history)!!
val Activity.iv_clear_search: ImageView get() = findViewById<ImageView>(R.id.iv_clear_search)!!
val Activity.iv_laba_1: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_laba1)!!
val Activity.lav_exampleTv_1: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lav_example_tv1)!!
val Activity.lav_exampleTv_2: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lav_example_tv2)!!
val Activity.lav_exampleTv_3: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lav_example_tv3)!!
val Activity.ll_clear: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_clear)!!
val Activity.ll_pager: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ll_pager)!!
val Activity.ll_sentence: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_sentence)!!
val Activity.magic_indicator: MagicIndicator get() = findViewById<MagicIndicator>(R.id.magic_indicator)!!
val Activity.magic_indicator1: MagicIndicator get() = findViewById<MagicIndicator>(R.id.magic_indicator_1)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.rl_2: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl2)!!
val Activity.rl_3: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl3)!!
val Activity.tv_cancel: TextView get() = findViewById<TextView>(R.id.tv_cancel)!!
val Activity.tv_more_sentence: TextView get() = findViewById<TextView>(R.id.tv_more_sentence)!!
val Activity.tv_word_1: TextView get() = findViewById<TextView>(R.id.tv_word1)!!
val Activity.tv_word_yb_1: TextView get() = findViewById<TextView>(R.id.tv_word_yb1)!!
val Activity.view_line: View get() = findViewById<View>(R.id.view_line)!!
val Activity.view_pager: ViewPager2 get() = findViewById<ViewPager2>(R.id.view_pager)!!
val Activity.view_pager_1: ViewPager2 get() = findViewById<ViewPager2>(R.id.view_pager1)!!
val Activity.word_detail: NestedScrollView get() = findViewById<NestedScrollView>(R.id.word_detail)!!
