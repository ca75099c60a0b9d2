// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_blindbox.xml
package kotlinx.android.synthetic.main.fragment_blindbox

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Throws IllegalStateException before the fragment has a view, where the real fragment accessors
 * return null.
 */
val Fragment.iv_nodata_bg: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_nodata_bg)!!
val Fragment.nodata_room: View get() = requireView().findViewById<View>(R.id.nodata_room)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.tv_nodata_text: TextView get() = requireView().findViewById<TextView>(R.id.tv_nodata_text)!!
