// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_learn_group_message.xml
package kotlinx.android.synthetic.main.activity_learn_group_message

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cynevex.jdfastjdc.R

/**
 * Uncached findViewById on each access, throwing if absent, unlike the plugin's per-activity
 * cache.
 */
val Activity.constraintLayout_words: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.constraintLayout_words)!!
val Activity.fl_background_host: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_background_host)!!
/**
 * Named img_cancel_layout for id imgCancelLayout; plugin synthetics bear the id's own name.
 */
val Activity.img_cancel_layout: ImageView get() = findViewById<ImageView>(R.id.imgCancelLayout)!!
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.iv_left: ImageView get() = findViewById<ImageView>(R.id.iv_left)!!
val Activity.iv_right: ImageView get() = findViewById<ImageView>(R.id.iv_right)!!
val Activity.iv_some_message: NLImageView get() = findViewById<NLImageView>(R.id.iv_someMessage)!!
val Activity.recycler_message: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_message)!!
val Activity.recycler_section: AutoScrollRecyclerView get() = findViewById<AutoScrollRecyclerView>(R.id.recycler_section)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.refresh: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh)!!
val Activity.tv_time: TextView get() = findViewById<TextView>(R.id.tv_time)!!
val Activity.view_mask: View get() = findViewById<View>(R.id.viewMask)!!
