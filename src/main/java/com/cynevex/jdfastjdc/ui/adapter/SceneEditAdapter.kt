/*
 * Binds scene items into a grid. Each cell shows an image loaded from ossimgurl plus the item's
 * img path, a name with an optional count, and either a limited-time countdown or a "new" badge.
 * One CountDownTimer is shared by the whole adapter, so only the most recently bound limited item
 * counts down. On each tick it writes the remaining seconds back into that item and posts them on
 * the award_count_time_change bus. An upward drag or a long press on the image fires
 * onTouchUpResult once, and setClickOnce re-arms it. stopTimeCounter ends the timer.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus

class SceneEditAdapter :
    BaseQuickAdapter<ScenceItemBean, BaseViewHolder>(R.layout.listitem_main_edit) {

    private var onItemUpTouch: OnTouchUpListener? = null


    /**
     * There is one timer for all rows, and binding another limited item cancels the current one.
     */
    private var timeCountDown: CountDownTimer? = null

    /**
     * Remembers which TextView the timer drives, so that a recycled holder rebound to a
     * non-limited item can stop it.
     */
    private var timeCountDownView: TextView? = null

    private var ossimgurl: String? = ""

    /**
     * This is a latch: after a drag or long press has fired, further gestures are ignored until
     * setClickOnce clears it.
     */
    var isclick = false

    override fun convert(helper: BaseViewHolder, item: ScenceItemBean) {
        val img: ImageView = helper.getView(R.id.imageView)
        val ivNew: ImageView = helper.getView(R.id.iv_new)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val nums = item?.nums
        // For example, name "Tree" with nums 3 shows "Tree*3", while nums of 1 or null shows the
        // name alone.
        if (item != null && nums != null && nums > 1) {
            tvName.text = "${item?.name}*${item?.nums}"
        } else {
            tvName.text = item?.name.toString()
        }
        GlideUtils.load("${ossimgurl}${item?.img}", img)
        if (item != null && item.is_limit == 1) {
            tvTime.setVisible()
            ivNew.setVisible()
            ivNew.setImageResource(R.mipmap.ic_welfare)
            val time = item.limit_time ?: 0L
            if (time > 0) {
                timeCountDown?.cancel()
                // limit_time is in seconds, so a value of 90 runs for 90,000 ms with a tick every
                // second.
                timeCountDown = object : CountDownTimer(time * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = millisUntilFinished / 1000
                        tvTime.text = CountdownFormat.format(seconds)
                        // Saving the remaining seconds means a later rebind restarts from what is
                        // left rather than from the original limit.
                        item.limit_time = seconds
                        LiveEventBus.get<Long>("award_count_time_change")
                            .post(seconds)
                    }

                    override fun onFinish() {
                        tvTime.setGone()
                    }

                }
                timeCountDown?.start()
                timeCountDownView = tvTime
            } else {
                // A zero or missing limit shows a fixed 00:00:00 and starts no timer.
                tvTime.text = "00:00:00"
            }
        } else {
            tvTime.setGone()
            // Cancels only when this view was the timer's target, meaning the holder was recycled
            // from a limited item.
            if (timeCountDownView === tvTime) {
                timeCountDown?.cancel()
            }
            helper.setVisible(R.id.iv_new, item?.new == 1)
            if (item != null && item.new == 1) {
                ivNew.setImageResource(R.mipmap.icon_new_label)
            }
        }

        // These are captured by both the touch and long-click listeners of this bind, so the long
        // press reuses the touch-down point.
        var downX = 0
        var downY = 0
        img.setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.rawY.toInt()
                    downX = ev.rawX.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val rawX = ev.rawX.toInt()
                    val rawY = ev.rawY.toInt()
                    // rawX minus the view-local x gives the screen offset of the view's left edge.
                    // Its absolute value is passed as the x argument.
                    val distanceX = (rawX - ev.x.toInt()).toDouble()
                    val jarg = Math.abs(distanceX).toInt()
                    // The result is positive when the finger moves up, for example from 500 down
                    // to 470 gives 30. Anything over 20 px triggers the callback.
                    val jarg2 = downY - rawY
                    if (jarg2 > 20) {
                        if (onItemUpTouch != null && !isclick) {
                            if (item != null && onItemUpTouch != null) {
                                onItemUpTouch!!.onTouchUpResult(
                                    img,
                                    item,
                                    ossimgurl,
                                    jarg,
                                    rawY
                                )
                            }
                            isclick = true
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                }
            }
            // Returning false leaves the event unconsumed, so click and long-click detection still
            // work.
            false
        }

        if (item != null && item.is_limit == 1) {
            img.setOnClickListener {
                if (onItemUpTouch != null && item != null) {
                    onItemUpTouch!!.onClick(item)
                }
            }
        }



        img.setOnLongClickListener {
            if (onItemUpTouch != null && !isclick) {
                if (item != null && onItemUpTouch != null) {
                    // Passes the touch-down screen coordinates rather than the drag values.
                    onItemUpTouch!!.onTouchUpResult(img, item, ossimgurl, downX, downY)
                }
                isclick = true
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    //重置点击状态，允许再次触发回调
    fun setClickOnce() {
        isclick = false
    }

    fun setOssImgurl(ossDomain: String?) {
        this.ossimgurl = ossDomain
    }


    interface OnTouchUpListener {
        fun onTouchUpResult(
            img: View,
            item: ScenceItemBean,
            imgurl: String?,
            x: Int,
            y: Int
        )

        fun onClick(item: ScenceItemBean)
    }

    fun setTouchUpListener(onTouchUpListener: OnTouchUpListener) {
        this.onItemUpTouch = onTouchUpListener
    }

    fun stopTimeCounter() {
        timeCountDown?.cancel()
    }
}
