// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_avatar_setting.xml
package kotlinx.android.synthetic.main.activity_avatar_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.widget.AvatarView
import com.cynevex.jdfastjdc.R

/**
 * No per-activity view cache here, unlike the plugin: each access calls findViewById and throws if
 * absent.
 */
val Activity.avatar_view: AvatarView get() = findViewById<AvatarView>(R.id.avatar_view)!!
val Activity.btn_confirm: TextView get() = findViewById<TextView>(R.id.btn_confirm)!!
val Activity.check_avatar: TextView get() = findViewById<TextView>(R.id.check_avatar)!!
val Activity.check_box: TextView get() = findViewById<TextView>(R.id.check_box)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.rv_avatar: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_avatar)!!
val Activity.rv_box: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_box)!!
val Activity.tv_get_way: TextView get() = findViewById<TextView>(R.id.tv_get_way)!!
