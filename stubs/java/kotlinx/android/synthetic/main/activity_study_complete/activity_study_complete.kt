// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_study_complete.xml
package kotlinx.android.synthetic.main.activity_study_complete

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R

/**
 * Finds each study-complete view by id on every read and throws NullPointerException if absent,
 * where the real accessors cache views and give null.
 */
val Activity.iv_animation: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.iv_animation)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_hamster: ImageView get() = findViewById<ImageView>(R.id.iv_hamster)!!
val Activity.iv_title: ImageView get() = findViewById<ImageView>(R.id.iv_title)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.scroll_view: NestedScrollView get() = findViewById<NestedScrollView>(R.id.scroll_view)!!
val Activity.tv_add_cheese: TextView get() = findViewById<TextView>(R.id.tv_add_cheese)!!
val Activity.tv_left_button: TextView get() = findViewById<TextView>(R.id.tv_left_button)!!
val Activity.tv_number: TextView get() = findViewById<TextView>(R.id.tv_number)!!
val Activity.tv_share: TextView get() = findViewById<TextView>(R.id.tv_share)!!
val Activity.tv_time: TextView get() = findViewById<TextView>(R.id.tv_time)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tv_title1: TextView get() = findViewById<TextView>(R.id.tv_title1)!!
