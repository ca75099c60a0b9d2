// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_photo_scene.xml
package kotlinx.android.synthetic.main.activity_photo_scene

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallelin.common.ccc.xpop.photoview.PhotoView
import com.cynevex.jdfastjdc.R

/**
 * Each access calls findViewById afresh and throws at once on a missing view, unlike the plugin's
 * per-activity view cache.
 */
val Activity.btn_take_photo: ImageButton get() = findViewById<ImageButton>(R.id.btn_take_photo)!!
val Activity.cl_content: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_content)!!
val Activity.cl_crop: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_crop)!!
val Activity.cl_guide: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_guide)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_back_image: ImageView get() = findViewById<ImageView>(R.id.iv_back_image)!!
val Activity.iv_crop: ImageView get() = findViewById<ImageView>(R.id.iv_crop)!!
val Activity.iv_download: ImageView get() = findViewById<ImageView>(R.id.iv_download)!!
val Activity.iv_image: PhotoView get() = findViewById<PhotoView>(R.id.iv_image)!!
val Activity.iv_retry: ImageView get() = findViewById<ImageView>(R.id.iv_retry)!!
val Activity.iv_share: ImageView get() = findViewById<ImageView>(R.id.iv_share)!!
val Activity.iv_shutter_bottom: ImageView get() = findViewById<ImageView>(R.id.iv_shutter_bottom)!!
val Activity.iv_shutter_top: ImageView get() = findViewById<ImageView>(R.id.iv_shutter_top)!!
val Activity.ll_bg: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.ll_bg)!!
