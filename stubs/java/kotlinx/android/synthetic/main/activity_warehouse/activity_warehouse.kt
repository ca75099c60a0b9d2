// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_warehouse.xml
package kotlinx.android.synthetic.main.activity_warehouse

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R

/**
 * Uncached id lookups for the warehouse views that throw NullPointerException when an id is
 * absent; the real synthetic accessors cache views and return null.
 */
val Activity.curtain_view: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.curtain_view)!!
val Activity.imageView18: ImageView get() = findViewById<ImageView>(R.id.imageView18)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_cancel: ImageView get() = findViewById<ImageView>(R.id.iv_cancel)!!
val Activity.iv_exchange: ImageView get() = findViewById<ImageView>(R.id.iv_exchange)!!
val Activity.rb_hamaster: RadioButton get() = findViewById<RadioButton>(R.id.rb_hamaster)!!
val Activity.rb_home: RadioButton get() = findViewById<RadioButton>(R.id.rb_home)!!
val Activity.rb_mh: RadioButton get() = findViewById<RadioButton>(R.id.rb_mh)!!
val Activity.rg: RadioGroup get() = findViewById<RadioGroup>(R.id.rg)!!
val Activity.rv_food: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_food)!!
val Activity.viewpager: ViewPager2 get() = findViewById<ViewPager2>(R.id.viewpager)!!
