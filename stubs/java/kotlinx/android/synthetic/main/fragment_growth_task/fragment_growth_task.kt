// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_growth_task.xml
package kotlinx.android.synthetic.main.fragment_growth_task

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Throws on a missing view or id, where the plugin gives null.
 */
val Fragment.btn_retry: Button get() = requireView().findViewById<Button>(R.id.btn_retry)!!
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
val Fragment.tv_cj_tip: TextView get() = requireView().findViewById<TextView>(R.id.tv_cj_tip)!!
val Fragment.tv_number: TextView get() = requireView().findViewById<TextView>(R.id.tv_number)!!
val Fragment.view_network: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.view_network)!!
