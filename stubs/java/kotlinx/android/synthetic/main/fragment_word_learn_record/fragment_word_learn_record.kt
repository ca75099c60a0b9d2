// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_word_learn_record.xml
package kotlinx.android.synthetic.main.fragment_word_learn_record

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cynevex.jdfastjdc.R

/**
 * The plugin would name this property multiState, after its id.
 */
val Fragment.multi_state: MultiStateContainer get() = requireView().findViewById<MultiStateContainer>(R.id.multiState)!!
val Fragment.recyclerview: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
val Fragment.refresh: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!
