// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_privacy_setting.xml
package kotlinx.android.synthetic.main.activity_privacy_setting

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cynevex.jdfastjdc.R

/**
 * Uncached, throwing lookups; two names below differ from their ids, unlike plugin synthetics.
 */
val Activity.ck_recommand: CheckBox get() = findViewById<CheckBox>(R.id.ck_recommand)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_question: ImageView get() = findViewById<ImageView>(R.id.iv_question)!!
val Activity.ll_privacy: LinearLayout get() = findViewById<LinearLayout>(R.id.llPrivacy)!!
val Activity.tv_ad_privacy_recommand: TextView get() = findViewById<TextView>(R.id.tv_adPrivacyRecommand)!!
