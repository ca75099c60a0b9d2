/*
 * Debounces clicks: onSingleClick fires only when more than repeatTime ms (default 600) have
 * passed since the last accepted click. When isLastClick is true, every click also restarts a
 * main-thread timer, so onLastClick runs once, lastRepeatTime ms (default 600) after the final
 * click of a burst.
 */
package com.jallelin.common.ccc.weight.view

import android.os.Handler
import android.os.Looper
import android.view.View

private const val SINGLE_REPEAT_TIME = 600L

/**
 * 实现View.OnClickListener接口,重写OnClick方法
 * 过滤掉600毫秒内的连续点击
 */
abstract class SingleClickListener : View.OnClickListener {
    private var lastRepeatTime: Long? = null
    /**
     * Time of the last accepted click; starting at 0 lets the first click pass.
     */
    private var lastTime: Long = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var repeatTime: Long? = null
    private val isLastClick: Boolean?

    /**
     * @param repeatTime 单次连续点击时间
     * @param lastRepeatTime 所有点击事件结束后多少时间触发最终的点击实现
     * @param isLastClick 是否处理所有点击事件结束后的回调
     */
    constructor(
        repeatTime: Long? = null,
        lastRepeatTime: Long? = null,
        isLastClick: Boolean? = null,
    ) {
        this.repeatTime = repeatTime
        this.lastRepeatTime = lastRepeatTime
        this.isLastClick = isLastClick
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (repeatTime == null) {
            this.repeatTime = SINGLE_REPEAT_TIME
        }
        if (isLastClick == true) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
                // The runnable is built only once and keeps the View from the first click, so
                // onLastClick always receives that View.
                runnable = Runnable {
                    onLastClick(v)
                }
            }
            // Removing the pending run first is what restarts the timer, so a steady stream of
            // clicks keeps putting onLastClick off.
            handler!!.removeCallbacks(runnable!!)
            handler!!.postDelayed(runnable!!, lastRepeatTime ?: SINGLE_REPEAT_TIME)
        }
        // Example with 600 ms: after a click accepted at t=1000, a click at t=1500 (difference
        // 500) is dropped and one at t=1601 passes; dropped clicks leave lastTime unchanged.
        if (currentTime - lastTime > repeatTime!!) {
            lastTime = currentTime
            onSingleClick(v)
        }
    }

    /**
     * 防止连续点击
     */
    abstract fun onSingleClick(v: View)

    /**
     * 当所有点击结束后触发,代替点击结束后的连续回调,避免一直点击时一直被单次点击拦截导致最后不能点击问题
     */
    open fun onLastClick(v: View) {
    }


}
