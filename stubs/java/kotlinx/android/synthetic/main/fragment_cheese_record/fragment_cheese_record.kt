// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_cheese_record.xml
package kotlinx.android.synthetic.main.fragment_cheese_record

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cynevex.jdfastjdc.R

/**
 * Uncached lookups; with no fragment view requireView throws, where the real synthetic accessors
 * return null.
 */
val Fragment.iv_bg_bottom: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_bg_bottom)!!
val Fragment.iv_image: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_image)!!
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Fragment.tv_cheese_number: TextView get() = requireView().findViewById<TextView>(R.id.tv_cheese_number)!!
val Fragment.tv_title: TextView get() = requireView().findViewById<TextView>(R.id.tv_title)!!
