// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_email.xml
package kotlinx.android.synthetic.main.activity_email

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Each access calls findViewById uncached and throws if absent, unlike the plugin's cached lookup.
 */
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.iv_mail_dot: ImageView get() = findViewById<ImageView>(R.id.iv_mail_dot)!!
val Activity.rb_mail: RadioButton get() = findViewById<RadioButton>(R.id.rb_mail)!!
val Activity.rb_notice: RadioButton get() = findViewById<RadioButton>(R.id.rb_notice)!!
val Activity.recyclerview: SwipeRecyclerView get() = findViewById<SwipeRecyclerView>(R.id.recyclerview)!!
val Activity.rg_tab: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_tab)!!
val Activity.smartrefreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smartrefreshLayout)!!
