// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_fieldguide_detail.xml
package kotlinx.android.synthetic.main.activity_fieldguide_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached, throwing lookup, unlike the plugin's cached synthetics.
 */
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.tv_num: TextView get() = findViewById<TextView>(R.id.tv_num)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
