// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_word_learn_option.xml
package kotlinx.android.synthetic.main.activity_word_learn_option

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached id lookups that throw on a missing view, unlike the caching, null-returning real
 * accessors.
 */
val Activity.btn_repeat_last_record: Button get() = findViewById<Button>(R.id.btn_repeat_last_record)!!
val Activity.btn_start_learning: TextView get() = findViewById<TextView>(R.id.btn_start_learning)!!
val Activity.fl_tips_host: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_tips_host)!!
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val Activity.tv_day: TextView get() = findViewById<TextView>(R.id.tv_day)!!
val Activity.tv_selected: TextView get() = findViewById<TextView>(R.id.tv_selected)!!
