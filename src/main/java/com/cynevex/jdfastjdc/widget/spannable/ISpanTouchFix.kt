package com.cynevex.jdfastjdc.widget.spannable

/**
 * 可点击span点击状态回调
 *
 */
interface ISpanTouchFix {
    /**
     * Notification if touch will highlight the span or not
     *
     * @param hit true if the span is currently touched
     */
    fun setTouchSpanHit(hit: Boolean)
}
