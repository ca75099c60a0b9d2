// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_daily_task.xml
package kotlinx.android.synthetic.main.fragment_daily_task

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Throws if the view or id is missing; the plugin gives null there and caches found views.
 */
val Fragment.btn_retry: Button get() = requireView().findViewById<Button>(R.id.btn_retry)!!
val Fragment.iv_bg: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_bg)!!
val Fragment.rv_daily_task: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_daily_task)!!
val Fragment.rv_sign: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_sign)!!
val Fragment.rv_week_task: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_week_task)!!
val Fragment.tv_number: TextView get() = requireView().findViewById<TextView>(R.id.tv_number)!!
val Fragment.view_network: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.view_network)!!
