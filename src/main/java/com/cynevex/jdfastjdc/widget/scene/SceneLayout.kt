/*
 * Shows one scene item as a frame layout: an optional hidden ParallelItemView under an image view
 * loaded through GlideUtils. After the constructor stores the item, addChildView builds the
 * children and setCallBackListener sets the listener. Touches on an item that can move are sent to
 * that listener as 1 (press, delayed) or -1 (release or cancel). Frames are strings in the form
 * "left_top_width_height". setNewSkin moves the item to its next skin, rewrites the item's frame
 * and bounds fields, then resizes and places the views again.
 */
package com.cynevex.jdfastjdc.widget.scene

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.Default
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.DragFrameLayout
import java.io.File
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.sqrt

class SceneLayout(context: Context) : FrameLayout(context) {
    private var imgview: SceneImageItemView? = null
    private var parallelItem: ParallelItemView? = null
    val parentList = mutableListOf<SceneLayout>()
    val childList = mutableListOf<SceneLayout>()

    /**
     * iszSet位置是否被设置
     */
    var isZSet = false
    private var ossDiomain: String? = null
    /**
     * Shared between the touch handler and the delayed press runnable; once it is true, a press
     * that is still waiting is never reported.
     */
    private var isCancle = false //默认false
    /**
     * Set on ACTION_DOWN; used for the pixel test and as the origin of the move-distance check.
     */
    private var startX = 0f
    private var startY = 0f

    /**
     * 是否向上或是向下拉
     */
    var isUporDown = 0
    /**
     * Gets onResult(1, item, this) on a press and onResult(-1, item, this) on a release, a cancel
     * or a drag.
     */
    var callBack: SceneManagerUtils.OnItemClick? = null

    var item: ScenceItemBean? = null

    /**
     * The name is used as the view tag. With clipChildren off, children may draw outside this
     * layout's bounds.
     */
    constructor(context: Context, objects: ScenceItemBean) : this(context) {
        item = objects
        clipChildren = false
        tag = item?.name
    }

    fun setOssDiomain(ossStr: String?) {
        ossDiomain = ossStr
    }

    /**
     * 添加平行视图（有groundBounds时）和图片视图
     */
    fun addChildView(imgurl: String?, img: String?) {
        // The parallel view is added before the image, so in this FrameLayout the image draws
        // above it; it stays GONE here.
        if (item?.groundBounds != null) {
            parallelItem = ParallelItemView(context, item!!)
            parallelItem!!.visibility = GONE
            addView(parallelItem)
        }
        imgview = addImageView(imgurl, img)
        addView(imgview)
    }

    private fun addImageView(imgurl: String?, img: String?): SceneImageItemView {
        // Needs item to be set, as the secondary constructor does; with a null item the !! throws.
        val view = SceneImageItemView(context, item!!)
        view.adjustViewBounds = true
        view.scaleType = ImageView.ScaleType.FIT_XY
        val url = imgurl + File.separator + img
        GlideUtils.load(url, view)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Items that SceneManagerUtils says cannot move get default handling only.
        if (!SceneManagerUtils.itemCanmove(item)) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                val motionButton = imgview
                val bitmap: Bitmap? = (motionButton?.drawable as? BitmapDrawable)?.bitmap
                //点到的是透明区域，当做没有点击
                if (bitmap != null) {
                    try {
                        // The touch point in view coordinates is used directly as a bitmap
                        // coordinate. A point outside the bitmap throws IllegalArgumentException,
                        // which is caught below, and the touch then counts as a hit.
                        val pixel = bitmap.getPixel(startX.toInt(), startY.toInt())
                        // A fully transparent pixel counts as a miss and goes to default handling;
                        // any other, opaque black too, presses the item.
                        if (Color.alpha(pixel) == 0) {
                            return super.onTouchEvent(event)
                        }
                    } catch (e: IllegalArgumentException) {
                        //取不到像素时按普通点击处理
                    } catch (ex: IllegalStateException) {
                        //取不到像素时按普通点击处理
                    }
                }
                isCancle = false
                // The 100 ms delay lets an UP, CANCEL or drag within that time set isCancle first,
                // so a quick tap sends only -1 and never 1.
                postDelayed({
                    if (!isCancle) {
                        item?.let { callBack?.onResult(1, it, this) }
                    }
                }, 100)
            }
            MotionEvent.ACTION_MOVE -> {
                val eventY = event.y
                val eventX = event.x
                // Straight-line distance: dx 12 and dy 16 give 20, which is not over 20, so the
                // press stands. Every MOVE event past 20 sends -1 again.
                val moveDistance = sqrt((abs(eventX - startX) * abs(eventX - startX) + abs(eventY - startY) * abs(eventY - startY)).toDouble()).toFloat()
                if (moveDistance > 20) {
                    isCancle = true
                    item?.let { callBack?.onResult(-1, it, this) }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isCancle = true
                item?.let { callBack?.onResult(-1, it, this) }
            }
        }
        // Returning true claims the gesture, so the MOVE and UP events of that gesture are
        // delivered here.
        return true
    }

    /**
     * Takes one field of an underscore-separated string: "10_20_30_40" with pos 2 gives 30f. A
     * missing field or a non-number throws.
     */
    fun getSplit(str: String, pos: Int): Float {
        val split = str.split("_")
        return split[pos].toFloat()
    }

    /**
     * 设置给当前布局添加监听器
     *
     * @param callBack
     */
    fun setCallBackListener(callBack: SceneManagerUtils.OnItemClick) {
        this.callBack = callBack
    }

    private fun isOntheGroud(item: ScenceItemBean?): Boolean {
        val feature = item?.feature ?: 0
        //feature 是否在地板，true在，false不在
        return (feature shr 6 and 1) == 1
    }

    /**
     * The third and fourth fields become width and height, the first two the position. The view's
     * layoutParams must be FrameLayout.LayoutParams or the cast throws.
     */
    fun setLayout(view: View, frame: String) {
        val boundLeft = UIUtils.getTwoDouble(getSplit(frame, 0))
        val boundTop = UIUtils.getTwoDouble(getSplit(frame, 1))
        val boundRight = UIUtils.getTwoDouble(getSplit(frame, 2))
        val boundbottom = UIUtils.getTwoDouble(getSplit(frame, 3))

        val v2LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        v2LayoutParams.width = boundRight.toInt()
        v2LayoutParams.height = boundbottom.toInt()
        view.layoutParams = v2LayoutParams
        UIUtils.setLayout(view, boundLeft.toInt(), boundTop.toInt())
    }

    fun setLayout(view: View, item: ScenceItemBean, frame: String) {
        val boundLeft = UIUtils.getTwoDouble(getSplit(frame, 0))
        val boundTop = UIUtils.getTwoDouble(getSplit(frame, 1))
        val boundRight = UIUtils.getTwoDouble(getSplit(frame, 2))
        val boundbottom = UIUtils.getTwoDouble(getSplit(frame, 3))

        val v2LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        v2LayoutParams.width = boundRight.toInt()
        v2LayoutParams.height = boundbottom.toInt()

        view.layoutParams = v2LayoutParams

        // Ground items are placed at the frame's left and top. Other items go against the wall, as
        // shown below.
        if (isOntheGroud(item)) {
            UIUtils.setLayout(view, boundLeft.toInt(), boundTop.toInt())
        } else {
            // The top becomes wall height minus the item height, at least 0: wall 500 and height
            // 120 give 380; height 600 gives 0.
            var finalHeight = SceneManagerUtils.getWallHeight() - boundbottom
            if (finalHeight < 0) {
                finalHeight = 0f
            }
            // The left is held at no less than the wall's left: frame left 10 with wall left 50
            // gives 50.
            val finalWidth = if (boundLeft < SceneManagerUtils.getWallLeft()) {
                SceneManagerUtils.getWallLeft()
            } else {
                boundLeft
            }
            UIUtils.setLayout(view, finalWidth.toInt(), finalHeight.toInt())
        }
    }

    /**
     * 换肤
     *
     * @param mLayout
     */
    fun setNewSkin(multi: Double, mLayout: SceneLayout, dragframelayout: DragFrameLayout) {
        val currentItem = item ?: return
        val skinNames = currentItem.skinNames
        if (skinNames.isNullOrEmpty()) return
        // Goes round the skins in order: with [a, b, c] and current c, index 2 + 1 = 3 is past the
        // end, so a is chosen. If the current skin is missing, indexOf gives -1, so index 0 is
        // chosen.
        val skinIndex = skinNames.indexOf(currentItem.skin ?: "")
        val i = if (skinIndex + 1 <= skinNames.size - 1) skinIndex + 1 else 0
        val mNewSkin: String = skinNames[i]
        // skinMap is a JSON object string keyed by skin name; the new skin's entry is parsed into
        // Default. If the key is absent, getString throws.
        val skinObj = JSON.parseObject(JSONObject(currentItem.skinMap ?: "").getString(mNewSkin), Default::class.java)
        //下面是设置位置
        Log.i("TTTT", "item:" + currentItem.frame)
        Log.i("TTTT", "itemframelocal:" + currentItem.framelocal)

        // The frame must change before framelocal, because framelocal is scaled from the new
        // frame.
        currentItem.skin = mNewSkin
        // Keeps left and top from the frame but takes width and height from the new skin size.
        // A skin without a size keeps the frame as it is (so the item keeps its own size), and an
        // item without a frame keeps none.
        currentItem.frame = addFrameTogether(currentItem.frame, skinObj.size)

        Log.i("TTTT", "aftersetitem:" + currentItem.frame)
        // Each frame field is multiplied by multi to give the local frame used for layout below.
        currentItem.framelocal = getMultiFrame(currentItem.frame, multi)

        Log.i("TTTT", "aftersetitemframelocal:" + currentItem.framelocal)
        currentItem.groundBounds = skinObj.groundBounds
        val groundBoundslocal = getMultiLocal(skinObj.groundBounds, multi)
        currentItem.groundBoundslocal = groundBoundslocal
        // The order here is: resize this layout from the skin size, refresh the image and parallel
        // views, then place mLayout with the new local frame.
        resetLayoutParmas(skinObj, multi)

        //接下来是换图
        imgview?.reSetImage(skinObj, multi)
        parallelItem?.reSetValue()
        currentItem.framelocal?.let { setLayout(mLayout, currentItem, it) }
    }

    /**
     * Multiplies all four fields by multiple and passes each through UIUtils.getTwoDouble, then
     * joins them with "_". A null frame stays null.
     */
    private fun getMultiFrame(frame: String?, multiple: Double): String? {
        val result = if (null == frame) null else {
            val bound_left = UIUtils.getTwoDouble(getSplit(frame, 0) * multiple.toFloat())
            val bound_top = UIUtils.getTwoDouble(getSplit(frame, 1) * multiple.toFloat())
            val bound_width = UIUtils.getTwoDouble(getSplit(frame, 2) * multiple.toFloat())
            val bound_height = UIUtils.getTwoDouble(getSplit(frame, 3) * multiple.toFloat())
            "$bound_left" + "_" + "$bound_top" + "_" + "$bound_width" + "_" + "$bound_height"
        }
        return result
    }

    /**
     * Keeps fields 0 and 1 of frame and takes width and height from fields 0 and 1 of size, for
     * example frame "10_20_30_40" with size "50_60" gives left 10, top 20, width 50, height 60.
     */
    private fun addFrameTogether(frame: String?, size: String?): String? {
        if (frame != null) {
            val bound_left = UIUtils.getTwoDouble(getSplit(frame, 0))
            val bound_top = UIUtils.getTwoDouble(getSplit(frame, 1))
            if (size != null) {
                val width = UIUtils.getTwoDouble(getSplit(size, 0))
                val height = UIUtils.getTwoDouble(getSplit(size, 1))
                return "$bound_left" + "_" + "$bound_top" + "_" + "$width" + "_" + "$height"
            }
        }
        return frame
    }

    /**
     * The same scaling as getMultiFrame, applied to the ground bounds string.
     */
    private fun getMultiLocal(groundBounds: String?, multiple: Double): String? {
        val result = if (null == groundBounds) null else {
            val bound_left = UIUtils.getTwoDouble(getSplit(groundBounds, 0) * multiple.toFloat())
            val bound_top = UIUtils.getTwoDouble(getSplit(groundBounds, 1) * multiple.toFloat())
            val bound_width = UIUtils.getTwoDouble(getSplit(groundBounds, 2) * multiple.toFloat())
            val bound_height = UIUtils.getTwoDouble(getSplit(groundBounds, 3) * multiple.toFloat())
            "$bound_left" + "_" + "$bound_top" + "_" + "$bound_width" + "_" + "$bound_height"
        }
        return result
    }

    private fun resetLayoutParmas(skinObj: Default, multi: Double) {
        // A skin without a size leaves this layout's size as it is. This layout must already have
        // layout params.
        val size = skinObj.size ?: return
        // This uses UIUtils.getSplit, not the local getSplit.
        val width = UIUtils.getTwoDouble(UIUtils.getSplit(size, 0) * multi.toFloat()).toInt()
        val height = UIUtils.getTwoDouble(UIUtils.getSplit(size, 1) * multi.toFloat()).toInt()
        val lp = layoutParams
        lp.width = width
        lp.height = height
        layoutParams = lp
    }

    /**
     * Is null unless the item had groundBounds when addChildView ran.
     */
    val parallelView: ParallelItemView?
        get() = parallelItem

    fun setImageAlpha() {
        // Changes only the image view; the parallel view keeps its alpha.
        imgview?.alpha = 0.5f
    }

    fun setImageNormal() {
        imgview?.alpha = 1f
    }

}
