// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_group_share_crop.xml
package kotlinx.android.synthetic.main.activity_group_share_crop

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.widget.CutStableView
import com.jallelin.common.ccc.xpop.photoview.PhotoView
import com.cynevex.jdfastjdc.R

/**
 * Each access runs findViewById anew and throws NullPointerException if the id is absent, while
 * the plugin's synthetics cache views per activity.
 */
val Activity.constraintLayout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.constraintLayout)!!
val Activity.constraintLayout_action: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.constraintLayout_action)!!
val Activity.cutview: CutStableView get() = findViewById<CutStableView>(R.id.cutview)!!
val Activity.img_alpahview: ImageView get() = findViewById<ImageView>(R.id.img_alpahview)!!
val Activity.img_square: ImageView get() = findViewById<ImageView>(R.id.img_square)!!
val Activity.iv_image: PhotoView get() = findViewById<PhotoView>(R.id.iv_image)!!
val Activity.scrollview: ScrollView get() = findViewById<ScrollView>(R.id.scrollview)!!
val Activity.tv_cancle: TextView get() = findViewById<TextView>(R.id.tv_cancle)!!
val Activity.tv_confirm: TextView get() = findViewById<TextView>(R.id.tv_confirm)!!
val Activity.tvtitle: TextView get() = findViewById<TextView>(R.id.tvtitle)!!
val Activity.view1: View get() = findViewById<View>(R.id.view1)!!
val Activity.view2: View get() = findViewById<View>(R.id.view2)!!
