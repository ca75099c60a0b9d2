// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_cutbook.xml
package kotlinx.android.synthetic.main.activity_cutbook

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached findViewById with !!, unlike the plugin's cached, non-throwing lookup.
 */
val Activity.btn_add_books: Button get() = findViewById<Button>(R.id.btn_add_books)!!
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
