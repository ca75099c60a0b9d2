// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_learn_group_sitting.xml
package kotlinx.android.synthetic.main.activity_learn_group_sitting

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.widget.NLImageView
import com.cynevex.jdfastjdc.R

/**
 * Calls findViewById on every access and throws NullPointerException at once if the view is
 * absent, whereas the plugin's synthetics cache views per activity and do not throw on lookup.
 */
val Activity.btn_cancel: Button get() = findViewById<Button>(R.id.btn_cancel)!!
val Activity.btn_confirm: Button get() = findViewById<Button>(R.id.btn_confirm)!!
val Activity.cl_bottom: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_bottom)!!
val Activity.cl_hamster: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_hamster)!!
val Activity.cl_start_tip: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_start_tip)!!
val Activity.cl_task: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_task)!!
val Activity.cl_top: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_top)!!
val Activity.frameLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.frameLayout)!!
val Activity.ivSit: ImageView get() = findViewById<ImageView>(R.id.ivSit)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_dynamic: NLImageView get() = findViewById<NLImageView>(R.id.iv_dynamic)!!
val Activity.iv_group_edit: ImageView get() = findViewById<ImageView>(R.id.iv_group_edit)!!
val Activity.iv_group_name_bg: ImageView get() = findViewById<ImageView>(R.id.iv_group_name_bg)!!
val Activity.iv_group_story: NLImageView get() = findViewById<NLImageView>(R.id.iv_group_story)!!
val Activity.iv_mileage: ImageView get() = findViewById<ImageView>(R.id.iv_mileage)!!
val Activity.iv_notice: NLImageView get() = findViewById<NLImageView>(R.id.iv_notice)!!
val Activity.iv_report: NLImageView get() = findViewById<NLImageView>(R.id.iv_report)!!
val Activity.iv_roll: NLImageView get() = findViewById<NLImageView>(R.id.iv_roll)!!
val Activity.lottie_mileage: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottie_mileage)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.rv_hamster: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_hamster)!!
val Activity.tv_go_invite: TextView get() = findViewById<TextView>(R.id.tv_go_invite)!!
val Activity.tv_group_id: TextView get() = findViewById<TextView>(R.id.tv_group_id)!!
val Activity.tv_group_name: TextView get() = findViewById<TextView>(R.id.tv_group_name)!!
val Activity.tv_put: TextView get() = findViewById<TextView>(R.id.tv_put)!!
val Activity.tv_start_tips: TextView get() = findViewById<TextView>(R.id.tv_start_tips)!!
val Activity.tv_task_content: TextView get() = findViewById<TextView>(R.id.tv_task_content)!!
val Activity.tv_task_title: TextView get() = findViewById<TextView>(R.id.tv_task_title)!!
val Activity.tv_tip_title: TextView get() = findViewById<TextView>(R.id.tv_tip_title)!!
val Activity.tv_tips: TextView get() = findViewById<TextView>(R.id.tv_tips)!!
