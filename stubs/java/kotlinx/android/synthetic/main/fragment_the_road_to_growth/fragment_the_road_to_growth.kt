// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_the_road_to_growth.xml
package kotlinx.android.synthetic.main.fragment_the_road_to_growth

import androidx.fragment.app.Fragment
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView
import com.cynevex.jdfastjdc.R

val Fragment.rv_category: AutoScrollRecyclerView get() = requireView().findViewById<AutoScrollRecyclerView>(R.id.rv_category)!!
