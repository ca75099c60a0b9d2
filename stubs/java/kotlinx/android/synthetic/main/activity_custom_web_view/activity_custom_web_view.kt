// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_custom_web_view.xml
package kotlinx.android.synthetic.main.activity_custom_web_view

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.cynevex.jdfastjdc.R

/**
 * Names differ from ids here (ivBack, webview); plugin synthetics use the id itself.
 */
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.webview: WebView get() = findViewById<WebView>(R.id.web_view)!!
