// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_shop.xml
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.flyco.tablayout.CommonTabLayout
import com.cynevex.jdfastjdc.R

/**
 * Uncached id lookups that throw on a missing view, unlike the real accessors.
 */
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.tab_layout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.tab_layout)!!
val Activity.tv_cheese: TextView get() = findViewById<TextView>(R.id.tv_cheese)!!
val Activity.tv_debris: TextView get() = findViewById<TextView>(R.id.tv_debris)!!
val Activity.video_view: VideoView get() = findViewById<VideoView>(R.id.video_view)!!
