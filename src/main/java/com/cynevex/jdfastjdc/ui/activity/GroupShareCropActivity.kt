/*
 * Shows a picture behind a fixed, centred crop frame, lets the user scroll and zoom it, and posts
 * the framed area as a new bitmap. The image must be handed to the companion holder before launch,
 * because initView reads it once. initView sizes the frame, the borders and the spacer views, then
 * after layout scrolls, zooms and runs the entry animations. Confirming hides the overlays,
 * snapshots the layout, crops the frame rectangle, posts it on the event bus and closes.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_group_share_crop.*
import kotlin.math.sqrt

class GroupShareCropActivity : BaseActivity() {

    /**
     * 剪切框参数
     */
    //剪切框高宽比
    private val HWPERCENT1 = 1.23f
    //剪切框高度占屏幕距离顶部的距离
    private val TOPPERCENT = 0.822f
    //操作区距离底部的距离
    private val BOTTOMERCENT = 0.18f
    //屏幕大小
    private var width = 0
    private var height = 0
    //剪切框大小
    private var fwidth = 0
    private var fheight = 0
    //操作区Translation初始值
    private var transY = 0f


    override fun getLayoutRes(): Int = R.layout.activity_group_share_crop

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.alpha_center_in,R.anim.alpha_center_out)
        height = UIUtils.getScreenRealHeight(this)
        width = UIUtils.getScreenWidth()
        // Caps the frame at the screen height minus twice the bottom gap; for height 2000, the gap
        // is 2000-1644=356 and the cap is 2000-712=1288.
        val maxCropHeight = height - (height - (height * TOPPERCENT).toInt()) * 2
        // The frame starts 10dp in from each side; at 3x density and width 1080, that gives 1020,
        // with height 1254 (under 1288, so it is kept).
        fwidth = width - (dpToPx(10f) * 2).toInt()
        fheight = (fwidth * HWPERCENT1).toInt()
        if(fheight > maxCropHeight){
            fheight = maxCropHeight
            // When the height is capped, the width is derived back from it so the 1.23 ratio
            // holds.
            fwidth = (fheight / HWPERCENT1).toInt()
        }
        // The border and the fading overlay are 2.5dp larger than the frame, so the crop area sits
        // inside their edge.
        val borderRealWidth = fwidth + dpToPx(2.5f).toInt()
        val borderRealHeight = fheight + dpToPx(2.5f).toInt()
        // The action area starts pushed down by 18% of the screen height (360 for height 2000),
        // which is the spring's start value.
        transY = this.height * BOTTOMERCENT
        constraintLayout_action.translationY = transY
        img_square.layoutParams = img_square.layoutParams.apply {
            this.width = borderRealWidth
            this.height = borderRealHeight
        }
        img_alpahview.layoutParams = img_alpahview.layoutParams.apply {
            this.width = borderRealWidth
            this.height = borderRealHeight
        }
        iv_image.layoutParams = iv_image.layoutParams.apply {
            this.width = fwidth
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        iv_image.minimumScale = 1f
        bitmap?.let {
            val imageBitmap = BitmapUtils.getPointWidthBitmap(it, fwidth)
            iv_image.setImageBitmap(imageBitmap)
        }

        // This is the space above and below the centred frame, for example (2000-1254)/2=373; it
        // sizes the spacer views and the initial scroll.
        val scrollHeight = (this.height - fheight) / 2
        //设置上下view
        setTopAndBottomView(scrollHeight)

        // Posted so the scroll and scale run after layout, when the new sizes have been applied.
        scrollview.post {
            scrollview.scrollTo(0,scrollHeight)
            // Zooms the frame-width image back to screen width, so 1080/1020 is about 1.06.
            iv_image.scale = width.toFloat() / fwidth
            setAnimation()
        }
        tv_cancle.setOnSingleClickListener {
            finish()
        }
        tv_confirm.setOnSingleClickListener {
            doPhotoScene()
        }
    }

    /**
     * Replaces the default exit transition on every close, including after a confirm.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.no_anim)
    }

    private fun doPhotoScene(){
        tvtitle.setGone()
        constraintLayout_action.setGone()
        cutview.setGone()
        img_square.setGone()
        //拍照区域: 截屏
        val viewBitmap = BitmapUtils.getBitmapFromViewNoLayout(constraintLayout)
        //截屏完成
        tvtitle.setVisible()
        constraintLayout_action.setVisible()
        cutview.setVisible()
        img_square.setVisible()
        viewBitmap?.let {bitmap ->
            val xL = (width - fwidth) / 2
            // If the capture returns null, nothing is posted and the screen stays open.
            val yT = (height - fheight) / 2
            val bitmap = Bitmap.createBitmap(bitmap,xL,yT,fwidth,fheight)
            LiveEventBus.get<Bitmap>("bus_key_update_info").post(bitmap)
            finish()
        }
    }

    /**
     * 设置上下 view
     */
    private fun setTopAndBottomView(hight: Int){
        view1.layoutParams = view1.layoutParams.apply {
            this.height = hight
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view2.layoutParams = view2.layoutParams.apply {
            this.height = hight
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 动画开始
     */
    private fun setAnimation() {
        // The border shrinks to half size and returns within 300ms, while the overlay fades out at
        // the same time.
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.5f, 1f)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            img_square.scaleX = (animation.animatedValue as Float)
            img_square.scaleY = (animation.animatedValue as Float)
        })
        valueAnimator.duration = 300
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()

        val valueAnimator1: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator1.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            img_alpahview.alpha = (animation.animatedValue as Float)
        })
        valueAnimator1.duration = 300
        valueAnimator1.interpolator = LinearInterpolator()
        valueAnimator1.start()
        // 创建SpringAnimation
        val mSpringAnimation: SpringAnimation = SpringAnimation(
            constraintLayout_action,
            DynamicAnimation.TRANSLATION_Y, 0f
        )
        // 可以设置弹簧的硬度，阻尼等各种属性
        mSpringAnimation.spring.stiffness = 200f //弹簧刚度
        val currentDampingRatio = 20 //阻尼系数
        // Gives a damping ratio of 20/(2·√200) ≈ 0.707 with stiffness 200, so the slide-up barely
        // overshoots.
        mSpringAnimation.spring.dampingRatio =
            currentDampingRatio / (2 * sqrt(200.0))
            .toFloat() //阻尼比

        // 设置起始位置
        mSpringAnimation.setStartValue(transY)

        // 开始动画
        mSpringAnimation.start()
    }

    companion object{
        /**
         * This is a single static slot shared by all instances; it keeps the last bitmap set until
         * it is replaced.
         */
        private var bitmap: Bitmap? = null
        fun setBitmap(bitmap: Bitmap?) {
            Companion.bitmap = bitmap
        }
    }
}
