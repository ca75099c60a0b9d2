// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_wrong_feedback.xml
package kotlinx.android.synthetic.main.activity_wrong_feedback

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cynevex.jdfastjdc.widget.labelview.LabelsView
import com.cynevex.jdfastjdc.R

/**
 * Uncached lookups that throw on a missing view, unlike the real accessors.
 */
val Activity.btn_back: TextView get() = findViewById<TextView>(R.id.btn_back)!!
val Activity.ed_feedback_text: EditText get() = findViewById<EditText>(R.id.ed_feedback_text)!!
val Activity.labview: LabelsView get() = findViewById<LabelsView>(R.id.labview)!!
val Activity.tv_commit: TextView get() = findViewById<TextView>(R.id.tv_commit)!!
val Activity.tv_leng: TextView get() = findViewById<TextView>(R.id.tv_leng)!!
