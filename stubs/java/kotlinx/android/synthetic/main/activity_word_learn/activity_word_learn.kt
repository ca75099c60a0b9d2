// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_word_learn.xml
package kotlinx.android.synthetic.main.activity_word_learn

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.cynevex.jdfastjdc.R

/**
 * Uncached view lookups that throw on a missing id, unlike the cached, null-returning real
 * accessors.
 */
val Activity.blurView: RealtimeBlurView get() = findViewById<RealtimeBlurView>(R.id.blurView)!!
val Activity.detailGround: View get() = findViewById<View>(R.id.detailGround)!!
val Activity.layTip: View get() = findViewById<View>(R.id.layTip)!!
val Activity.layoutTipTopView: View get() = findViewById<View>(R.id.layoutTipTopView)!!
val Activity.layoutTipView: View get() = findViewById<View>(R.id.layoutTipView)!!
val Activity.ll_pager: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ll_pager)!!
val Activity.nestedScrollView2: NestedScrollView get() = findViewById<NestedScrollView>(R.id.nestedScrollView2)!!
val Activity.nestedScrollView3: View get() = findViewById<View>(R.id.nestedScrollView3)!!
/**
 * Reads progressBar1, and word_num reads wordnum; real synthetic names equal their ids.
 */
val Activity.progress_bar1: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar1)!!
val Activity.remberAnim: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.remberAnim)!!
val Activity.statusLayout: View get() = findViewById<View>(R.id.statusLayout)!!
val Activity.tvTip: TextView get() = findViewById<TextView>(R.id.tvTip)!!
val Activity.viewPager2: ViewPager2 get() = findViewById<ViewPager2>(R.id.viewPager2)!!
val Activity.wordLearnLayout: View get() = findViewById<View>(R.id.wordLearnLayout)!!
val Activity.word_num: TextView get() = findViewById<TextView>(R.id.wordnum)!!
