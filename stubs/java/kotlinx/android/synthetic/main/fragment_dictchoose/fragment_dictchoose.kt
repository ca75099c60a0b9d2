// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_dictchoose.xml
package kotlinx.android.synthetic.main.fragment_dictchoose

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

val Fragment.recyclerview_dictitem: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerview_dictitem)!!
