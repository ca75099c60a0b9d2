/*
 * A ConstraintLayout that takes a gesture from its children once the finger has moved more than 10
 * px horizontally from where it went down. Horizontal swipes then reach this layout's own
 * onTouchEvent, while taps and vertical moves stay with the children.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintView  @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null) : ConstraintLayout(context,attrs) {
    /**
     * Horizontal position of the last ACTION_DOWN, used as the origin for the move check.
     */
    var downX = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                //如果滑动手势距离大于10 就拦截 给自己消费掉
                if (Math.abs(moveX - downX) > 10) true else false
            }
            MotionEvent.ACTION_UP -> {
                false
            }
            else -> false
        }
    }
}
