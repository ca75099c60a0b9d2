/*
 * Takes a snapshot of the main screen's scroll view and shows it in a zoomable image inside a
 * framed area. On the capture button it crops the visible part, plays a close-then-open shutter
 * animation and shows the watermarked crop, which can be saved to the album or shared. initView
 * stores the frame size in width and height once ll_bg is laid out, and both the crop maths and
 * the shutter offsets use those values. The share listener callbacks and onResume share the
 * isShare and isWeiXinShare flags to decide when to send the daily-task report and the share
 * report.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintSet

import com.blankj.utilcode.util.ImageUtils
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.eum.ShareEventType
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.ui.dialog.ShareDialog
import com.cynevex.jdfastjdc.utils.AnimUtils.addClickScale
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.WatermarkUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import kotlinx.android.synthetic.main.activity_photo_scene.*

import java.io.File

import kotlin.math.abs

class PhotoSceneActivity: BaseActivity(), UMShareListener {
    /**
     * Snapshot after BitmapUtils.getPointHeightBitmap with the frame height; it is the source
     * every capture crops from and stays null until the ll_bg post block runs.
     */
    private var newBitmap: Bitmap? = null
    /**
     * Latest watermarked crop, read by the save and share buttons; null until the first capture's
     * posted block runs, and it is kept after retry.
     */
    private var cropImage: Bitmap? = null
    /**
     * Frame size taken from ll_bg after layout; both are 0 before that, so a capture made that
     * early gives a zero-size crop, createBitmap throws, and the click does nothing.
     */
    private var width = 0
    private var height = 0
    /**
     * Set when a share starts and cleared by onResult or by the next onResume; isWeiXinShare
     * tracks the same for WeChat so onResume can report a WeChat share that got no onResult.
     */
    private var isShare = false
    private var isWeiXinShare = false

    override fun getLayoutRes(): Int {
        return R.layout.activity_photo_scene
    }

    override fun initData() {

    }

    /**
     * Builds the final crop in a posted block and runs two 300 ms animator sets 400 ms apart, so
     * the crop shows only after the shutters have closed and opened again.
     */
    private fun doShutterAnim(newBitmap: Bitmap) {
        Log.d("initImage", "width:" + newBitmap.width + "height:" + newBitmap.height)
        // Runs after the click handler returns, well ahead of the 1000 ms of animation, so iv_crop
        // in animSet2's end listener receives the new crop and not an older one.
        iv_back_image.post {
            val l = IntArray(2) //控件在屏幕上的坐标
            val j = IntArray(2)
            iv_download.getLocationOnScreen(l) //获取相对于屏幕左上角的坐标
            iv_back_image.getLocationOnScreen(j)
            // Takes the gap between the bottom of iv_back_image and the top of iv_download, minus
            // 60dp, as the crop height that getPointBitmap receives together with the frame width.
            val h: Int =
                l[1] - j[1] - iv_back_image.height - UIDisplayHelper.dpToPx(60f).toInt() //裁剪区域的高度
            val hjBitmap: Bitmap =
                BitmapUtils.getPointBitmap(newBitmap, width, h)
            cropImage = hjBitmap

            val watermark: Bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.water_logo, BitmapFactory.Options().apply {
                    inSampleSize = 2
                })
            cropImage = WatermarkUtils.addWatermark(this, hjBitmap, watermark, dpToPx(this, 10f).toInt(), dpToPx(this, 5f).toInt())
            Log.d("cropImage", "width:" + cropImage?.width + "height:" + cropImage?.height)
        }
        // The top shutter sits at -height/2 and the bottom one at +height/2, set in initView; with
        // height 1000, animSet moves them from -500 and 500 to 0 (closed), and animSet2 moves them
        // back out.
        val up = ValueAnimator.ofFloat(0f, -(height / 2).toFloat()) //控制动画
        up.addUpdateListener { animation -> //动画过程中值得改变过程
            val value = animation.animatedValue as Float
            iv_shutter_top.translationY = value
        }
        val down = ValueAnimator.ofFloat((height / 2).toFloat(), 0f) //控制动画
        down.addUpdateListener { animation -> //动画过程中值得改变过程
            val value = animation.animatedValue as Float
            iv_shutter_bottom.translationY = value
        }
        val down2up = ValueAnimator.ofFloat(-(height / 2).toFloat(), 0f) //控制动画
        down2up.addUpdateListener { animation -> //动画过程中值得改变过程
            val value = animation.animatedValue as Float
            iv_shutter_top.translationY = value
        }
        val up2down = ValueAnimator.ofFloat(0f, (height / 2).toFloat()) //控制动画
        up2down.addUpdateListener { animation -> //动画过程中值得改变过程
            val value = animation.animatedValue as Float
            iv_shutter_bottom.translationY = value
        }
        val animSet: AnimatorSet = AnimatorSet().setDuration(300)
        val animSet2: AnimatorSet = AnimatorSet().setDuration(300)
        animSet.interpolator = AccelerateInterpolator()
        animSet2.interpolator = AccelerateInterpolator()
        // The 400 ms delay keeps the shutters closed for a moment before animSet2 opens them.
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                iv_shutter_top.postDelayed({ animSet2.start() }, 400)
            }
        })
        animSet2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                cl_crop.visibility = View.VISIBLE
                iv_crop.setImageBitmap(cropImage)
            }
        })
        animSet.playTogether(down2up, down) //一起播放
        animSet2.playTogether(up, up2down) //一起播放
        animSet.start() //播放

    }

    override fun initView(savedInstanceState: Bundle?) {

        //拦截裁剪结果层的点击
        cl_crop.setOnClickListener { }
        val cutWidth = intent.getFloatExtra("width",0f)

        // Both back controls simply finish the activity; iv_retry only hides the crop layer so the
        // user can pan and capture again.
        iv_back.setOnClickListener {
            finish()
        }
        iv_back_image.setOnClickListener {
            finish()
        }
        iv_retry.setOnSingleClickListener {
            cl_crop.visibility = View.INVISIBLE
        }
        // cropImage may still be null here, and it is passed to ShareDialog as it is; this
        // activity is the share listener, which gets the start, result, error and cancel
        // callbacks.
        iv_share.setOnSingleClickListener {
            val trimp = cropImage
            ShareDialog(this,this,photo = trimp).show()
        }

        iv_download.setOnSingleClickListener {
            val trimp = cropImage
            // Saving is skipped silently when no crop exists yet; on a partial grant (all is
            // false) nothing is saved and no message is shown.
            if (trimp != null) {
                XXPermissions.with(this).permission(
                    *Permission.Group.STORAGE,
                ).request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.toast("请先打开文件读写权限后操作", R.mipmap.cha)
                        }else {
                            ToastUtils.toast("获取文件读写权限失败", R.mipmap.cha)
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            val file: File? =
                                ImageUtils.save2Album(trimp, Bitmap.CompressFormat.JPEG, 80)
                            if (file == null) {
                                ToastUtils.toast("图片保存失败", R.mipmap.cha)
                            } else {
                                ToastUtils.toast("图片已保存至${file.absolutePath}")
                            }

                        }
                    }
                })
            }
        }

        btn_take_photo.setOnSingleClickListener {

            //按缩放比例换算出原图上的裁剪区域
            val rect: RectF = iv_image.displayRect
            val scale: Float = iv_image.scale
            var captureLeft = abs(rect.left) / scale
            var captureTop = abs(rect.top) / scale
            var captureWidth = width / scale
            var captureHeight = height / scale

            val processBitmap1 = newBitmap

            var cutImage: Bitmap? = null
            if (processBitmap1 == null) return@setOnSingleClickListener

            // At scale 1 or more the crop covers the visible window; below 1 it keeps the full
            // bitmap height from the top, because the frame is taller than the scaled image.
            if (scale >= 1) {
                // Only horizontal overflow is checked here; a crop that runs past the bottom makes
                // createBitmap throw, which the catch absorbs, leaving cutImage null.
                if (captureLeft + captureWidth > processBitmap1.width) return@setOnSingleClickListener
                try {
                    cutImage = Bitmap.createBitmap(
                        processBitmap1,
                        captureLeft.toInt(),
                        captureTop.toInt(),
                        captureWidth.toInt(),
                        captureHeight.toInt()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {

                try {
                    cutImage = Bitmap.createBitmap(
                        processBitmap1,
                        captureLeft.toInt(),
                        0,
                        captureWidth.toInt(),
                        processBitmap1.height
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (cutImage == null) return@setOnSingleClickListener

            doShutterAnim(cutImage)

        }

        addClickScale(
            btn_take_photo
        )

        //设置边距
        val screenWidth: Int = UIUtils.getScreenWidth(this)
        val screenHeight = UIUtils.getScreenHeight(this)

        val mHeight = screenHeight - UIDisplayHelper.dpToPx(70f).toInt()
        val mWidth = screenWidth - UIDisplayHelper.dpToPx(10f).toInt()

        val base1 = mHeight / 2220f

        val set1 = ConstraintSet()
        set1.clone(cl_content)
        set1.setMargin(R.id.ll_bg, ConstraintSet.TOP, (270 * base1).toInt())
        set1.setMargin(R.id.ll_bg, ConstraintSet.BOTTOM, (310 * base1).toInt())
        set1.setMargin(R.id.ll_bg, ConstraintSet.START, (mWidth / 1100f * 30).toInt())
        set1.setMargin(R.id.ll_bg, ConstraintSet.END, (mWidth / 1100f * 30).toInt())
        set1.applyTo(cl_content)

        // Without the scroll view from MainActivityNew the method returns here, so the snapshot,
        // frame size and guide setup below never run.
        val mBitmap = MainActivityNew.mScrollView ?: return

        // Width comes from the "width" extra and height is the scroll view's height less 10; the
        // background is drawn first, white if there is none, and the view is drawn on top.
        val newB = Bitmap.createBitmap(
            cutWidth.toInt(),
            mBitmap!!.height - 10,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newB)
        val back = MainActivityNew.mScrollView?.getBackground()
        if (back != null) {
            back.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        MainActivityNew.mScrollView?.draw(canvas)

        // Posted so that ll_bg has its measured size before the frame size, shutter offsets and
        // snapshot scaling are derived from it.
        ll_bg.post {
            width = ll_bg.width
            height = ll_bg.height

            iv_shutter_top.translationY = (-height / 2).toFloat()
            iv_shutter_bottom.translationY = (height / 2).toFloat()

            newBitmap = BitmapUtils.getPointHeightBitmap(newB, height)

            iv_image.setImageBitmap(newBitmap)

            newBitmap?.let {
                // Lets the user zoom out until the bitmap width fits the frame; a 900 px frame
                // over an 1800 px bitmap gives a minimum scale of 0.5.
                iv_image.minimumScale = width / it.width.toFloat()
            }

        }

        // The guide shows until it is tapped once, and the flag stored in SPUtils keeps it hidden
        // on later visits.
        val isShown = SPUtils.getBoolean("photo_scene_guide",false)
        cl_guide.setOnSingleClickListener {
            cl_guide.visibility = View.GONE
            SPUtils.put("photo_scene_guide",true)
        }
        cl_guide.visibility = if (isShown) View.GONE else View.VISIBLE
    }

    /**
     * Forwards the result to UMShareAPI so the share SDK can deliver its callbacks to this
     * listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart(p0: SHARE_MEDIA?) {
        isShare = true
        if (p0 == SHARE_MEDIA.WEIXIN) isWeiXinShare = true
    }

    /**
     * On success, reports daily task 8 and, if the server returns 200, shows a delayed toast and
     * sends one share report for QQ, QZone, WeChat or WeChat Moments; other platforms get no share
     * report.
     */
    override fun onResult(share_media: SHARE_MEDIA?) {
        isShare = false
        if (share_media == SHARE_MEDIA.WEIXIN) isWeiXinShare = false
        apiService().reportDailyTask(LoginUtils.getUid(), 8)
            .onCallback(this) {
                if (it.code == 200) {
                    iv_back.postDelayed({ ToastUtils.toast("分享成功") }, 1000)
                    when(share_media) {
                        SHARE_MEDIA.QQ -> {
                            ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_PHOTO, ShareType.SHARE_QQ)
                        }
                        SHARE_MEDIA.QZONE -> {
                            ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_PHOTO, ShareType.SHARE_QQ_ZONE)
                        }
                        SHARE_MEDIA.WEIXIN -> {
                            ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_PHOTO, ShareType.SHARE_WX)
                        }
                        SHARE_MEDIA.WEIXIN_CIRCLE -> {
                            ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_PHOTO, ShareType.SHARE_PYQ)
                        }
                        else -> {}
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // isShare is set in onStart, so this runs on the first resume after leaving for a share.
        // For WeChat, the report is sent here only if onResult, onError or onCancel has not
        // already cleared isWeiXinShare.
        if (isShare) {
            isShare = false
            loadingDialog.dismiss()
            if (isWeiXinShare) {
                isWeiXinShare = false
                reportToSever()
            }
        }
    }

    /**
     * Sends the same reports as onResult for WeChat, but only when onResume finds the WeChat flag
     * still set.
     */
    private fun reportToSever() {
        apiService().reportDailyTask(LoginUtils.getUid(), 8).onCallback(this) {
            if (it.code == 200) {
                ApiServerHelper.INSTANCE.reportShareApi(this, ShareEventType.EVENT_PHOTO, ShareType.SHARE_WX)
                iv_back.postDelayed({ ToastUtils.toast("分享成功") }, 1000)
            }
        }
    }

    /**
     * Error and cancel clear only the WeChat flag, so onResume still dismisses the loading dialog
     * but sends no report.
     */
    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        isWeiXinShare = false
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        isWeiXinShare = false
    }
}
