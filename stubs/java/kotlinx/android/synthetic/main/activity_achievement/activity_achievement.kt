// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_achievement.xml
package kotlinx.android.synthetic.main.activity_achievement

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Calls findViewById on every access and throws NullPointerException at once if the view is
 * absent, whereas the plugin's synthetics cache views per activity and do not throw on lookup.
 */
val Activity.iv_achieve_dot: ImageView get() = findViewById<ImageView>(R.id.iv_achieve_dot)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_bg: ImageView get() = findViewById<ImageView>(R.id.iv_bg)!!
val Activity.iv_daily_dot: ImageView get() = findViewById<ImageView>(R.id.iv_daily_dot)!!
val Activity.iv_tab_icon1: ImageView get() = findViewById<ImageView>(R.id.iv_tab_icon1)!!
val Activity.iv_tab_icon2: ImageView get() = findViewById<ImageView>(R.id.iv_tab_icon2)!!
val Activity.iv_tab_icon3: ImageView get() = findViewById<ImageView>(R.id.iv_tab_icon3)!!
val Activity.iv_week_dot: ImageView get() = findViewById<ImageView>(R.id.iv_week_dot)!!
val Activity.ll_number: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_number)!!
val Activity.rb_achievement: RadioButton get() = findViewById<RadioButton>(R.id.rb_achievement)!!
val Activity.rb_daily: RadioButton get() = findViewById<RadioButton>(R.id.rb_daily)!!
val Activity.rb_week: RadioButton get() = findViewById<RadioButton>(R.id.rb_week)!!
val Activity.recyclerviewachivement: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerviewachivement)!!
val Activity.rg_tab: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_tab)!!
val Activity.tv_cj_tip: TextView get() = findViewById<TextView>(R.id.tv_cj_tip)!!
val Activity.tv_number: TextView get() = findViewById<TextView>(R.id.tv_number)!!
val Activity.tv_text: TextView get() = findViewById<TextView>(R.id.tv_text)!!
