// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_login_new.xml
package kotlinx.android.synthetic.main.activity_login_new

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cynevex.jdfastjdc.R

/**
 * Calls findViewById on every access and throws NullPointerException at once if the view is
 * absent, whereas the plugin's synthetics cache views per activity and do not throw on lookup.
 */
val Activity.btn_get_code: TextView get() = findViewById<TextView>(R.id.btn_get_code)!!
val Activity.btn_login: TextView get() = findViewById<TextView>(R.id.btn_login)!!
val Activity.btn_login_onkey: ImageView get() = findViewById<ImageView>(R.id.btn_login_onkey)!!
val Activity.btn_login_qq: ImageView get() = findViewById<ImageView>(R.id.btn_login_qq)!!
val Activity.btn_login_wechat: ImageView get() = findViewById<ImageView>(R.id.btn_login_wechat)!!
val Activity.check_layout: FrameLayout get() = findViewById<FrameLayout>(R.id.check_layout)!!
val Activity.check_privicy: CheckBox get() = findViewById<CheckBox>(R.id.check_privicy)!!
val Activity.edit_code: EditText get() = findViewById<EditText>(R.id.edit_code)!!
val Activity.edit_phone: EditText get() = findViewById<EditText>(R.id.edit_phone)!!
val Activity.iv_arrow: ImageView get() = findViewById<ImageView>(R.id.iv_arrow)!!
val Activity.iv_last_code: ImageView get() = findViewById<ImageView>(R.id.iv_last_code)!!
val Activity.iv_last_one_key: ImageView get() = findViewById<ImageView>(R.id.iv_last_one_key)!!
val Activity.iv_last_qq: ImageView get() = findViewById<ImageView>(R.id.iv_last_qq)!!
val Activity.iv_last_wx: ImageView get() = findViewById<ImageView>(R.id.iv_last_wx)!!
val Activity.ll_code: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_code)!!
val Activity.ll_phone: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_phone)!!
val Activity.text_allprivicy: TextView get() = findViewById<TextView>(R.id.text_allprivicy)!!
val Activity.tv_onkeyphone: TextView get() = findViewById<TextView>(R.id.tv_onkeyphone)!!
val Activity.tv_tips: TextView get() = findViewById<TextView>(R.id.tv_tips)!!
