// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_word_list.xml
package kotlinx.android.synthetic.main.activity_word_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cynevex.jdfastjdc.R

/**
 * Uncached lookups that throw on a missing view, unlike the null-returning real accessors.
 */
val Activity.backIv: View get() = findViewById<View>(R.id.backIv)!!
val Activity.cl_detail: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_detail)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
