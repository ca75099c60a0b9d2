// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_wordmore.xml
package kotlinx.android.synthetic.main.fragment_wordmore

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

val Fragment.recyclerview_1: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerview_1)!!
