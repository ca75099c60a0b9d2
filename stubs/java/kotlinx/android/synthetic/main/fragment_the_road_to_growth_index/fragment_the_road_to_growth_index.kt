// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_the_road_to_growth_index.xml
package kotlinx.android.synthetic.main.fragment_the_road_to_growth_index

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Throws without a fragment view; the plugin returns null there.
 */
val Fragment.ll_empty_layout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_empty_layout)!!
val Fragment.rv_cate: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_cate)!!
val Fragment.rv_item: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_item)!!
