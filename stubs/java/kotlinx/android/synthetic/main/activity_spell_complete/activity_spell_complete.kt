// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_spell_complete.xml
package kotlinx.android.synthetic.main.activity_spell_complete

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached lookups that throw on a missing view; real synthetic names match ids, yet recyclerview
 * reads recycler_view.
 */
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.newWordTv: TextView get() = findViewById<TextView>(R.id.newWordTv)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.textView10: TextView get() = findViewById<TextView>(R.id.textView10)!!
val Activity.textView8: TextView get() = findViewById<TextView>(R.id.textView8)!!
val Activity.tv_rest: TextView get() = findViewById<TextView>(R.id.tv_rest)!!
val Activity.wordnum: TextView get() = findViewById<TextView>(R.id.wordnum)!!
