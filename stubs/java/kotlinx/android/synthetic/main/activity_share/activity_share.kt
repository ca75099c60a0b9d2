// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_share.xml
package kotlinx.android.synthetic.main.activity_share

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.widget.AvatarView
import com.cynevex.jdfastjdc.R

/**
 * Finds each share-screen view by id on every read and throws NullPointerException when the id is
 * absent, whereas the real synthetic accessors cache found views per activity and give null for a
 * missing id.
 */
val Activity.avatar_view: AvatarView get() = findViewById<AvatarView>(R.id.avatar_view)!!
val Activity.cl_root: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_root)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_image: ImageView get() = findViewById<ImageView>(R.id.iv_image)!!
val Activity.iv_qr_code: ImageView get() = findViewById<ImageView>(R.id.iv_qr_code)!!
val Activity.iv_tip_bg: TextView get() = findViewById<TextView>(R.id.iv_tip_bg)!!
val Activity.ll_review: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_review)!!
val Activity.ll_share_circle: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_circle)!!
val Activity.ll_share_download: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_download)!!
val Activity.ll_share_qq: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_qq)!!
val Activity.ll_share_qq_space: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_qq_space)!!
val Activity.ll_share_wx: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_wx)!!
val Activity.ll_study: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_study)!!
val Activity.tv_date: TextView get() = findViewById<TextView>(R.id.tv_date)!!
val Activity.tv_day_num: TextView get() = findViewById<TextView>(R.id.tv_day_num)!!
val Activity.tv_nick_name: TextView get() = findViewById<TextView>(R.id.tv_nick_name)!!
val Activity.tv_review_num: TextView get() = findViewById<TextView>(R.id.tv_review_num)!!
val Activity.tv_word_num: TextView get() = findViewById<TextView>(R.id.tv_word_num)!!
val Activity.view_pager: ViewPager2 get() = findViewById<ViewPager2>(R.id.view_pager)!!
