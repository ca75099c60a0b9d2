/*
 * Throttles taps with one shared timestamp. A call within the window after the last accepted call
 * returns true and keeps that timestamp. Otherwise the call records the current time and returns
 * false.
 */
package com.cynevex.jdfastjdc.utils

object DoubleClickUtils {
    //防重复点击 时间记录
    private var lastTimer: Long = 0
    /**
     * 点击事件时间
     *
     * @return Boolean true 快速点击 false 非快速点击
     *
     */
    @Synchronized
    fun isDoubleClick(): Boolean {
        val timer = System.currentTimeMillis()
        return if (timer - lastTimer < 400) {
            true
        } else {
            lastTimer = timer
            false
        }
    }
    @Synchronized
    fun isDoubleClick(time: Int): Boolean {
        val timer = System.currentTimeMillis()
        // Both overloads share lastTimer: after a call accepted at 1000 ms, a call at 1300 ms with
        // time 200 is accepted.
        return if (timer - lastTimer < time) {
            true
        } else {
            lastTimer = timer
            false
        }
    }
}
