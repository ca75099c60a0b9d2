/*
 * A ClickableSpan base that keeps a pressed flag, set through setPressed and cleared by remove,
 * and a pair of normal and pressed background colors. Clicks reach the subclass's onSpanClick only
 * while the clicked view is attached to a window.
 */
package com.cynevex.jdfastjdc.widget.spannable

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

/**
 * @Description:
 * 可出触摸的ClickableSpan
 *
 */
abstract class TouchableSpan() : ClickableSpan(), ITouchableSpan {
    private var mIsPressed = false

    /**
     * 判断当前span是否被按下
     */
    val isPressed: Boolean
        get() = mIsPressed

    /**
     * Both colors stay 0 when the no-argument constructor is used.
     */
    @ColorInt
    var normalBackgroundColor = 0
        private set

    @ColorInt
    var pressedBackgroundColor = 0
        private set

    /**
     * 设置span正常和被按下的背景颜色
     *
     * @param normalBackgroundColor  正常颜色
     * @param pressedBackgroundColor 按下颜色
     */
    constructor(@ColorInt normalBackgroundColor: Int, @ColorInt pressedBackgroundColor: Int) : this() {
        this.normalBackgroundColor = normalBackgroundColor
        this.pressedBackgroundColor = pressedBackgroundColor
    }

    override fun onClick(widget: View) {
        // A click on a view that has left its window is dropped, so onSpanClick is not called for
        // it.
        if (ViewCompat.isAttachedToWindow(widget)) {
            onSpanClick(widget)
        }
    }

    abstract fun onSpanClick(widget: View?)

    override fun setPressed(isSelected: Boolean) {
        mIsPressed = isSelected
    }

    /** Clears the pressed state of a span that is taken off its text. */
    fun remove() {
        mIsPressed = false
    }

    override fun onTest(spannable: Spannable?) {

    }
}
