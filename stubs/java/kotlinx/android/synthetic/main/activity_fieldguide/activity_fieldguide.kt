// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_fieldguide.xml
package kotlinx.android.synthetic.main.activity_fieldguide

import android.app.Activity
import android.widget.ImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached and throwing on a missing view, unlike plugin synthetics.
 */
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.recyclerview: SwipeRecyclerView get() = findViewById<SwipeRecyclerView>(R.id.recyclerview)!!
val Activity.smartrefreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smartrefreshLayout)!!
