/*
 * Routes touches through SpanTouchMovementMethod, which finds the ITouchableSpan under the finger,
 * toggles its pressed look and reports the hit back through setTouchSpanHit. onTouchEvent clears
 * that flag and lets TextView run the movement method. When forwarding is on, it returns only
 * whether a span was hit. The movement method is installed only by setMovementMethodDefault.
 */
package com.cynevex.jdfastjdc.widget.spannable

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose [TouchableSpan]s take clicks. With [setNeedForceEventToParent] a touch that
 * hits no span is left to the parent, so the parent's own click still works.
 */
class SpanTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), ISpanTouchFix {

    private var touchSpanHit = false
    private var needForceEventToParent = false

    fun setNeedForceEventToParent(need: Boolean) {
        needForceEventToParent = need
        // Not focusable or clickable, so TextView does not claim every touch for itself while
        // forwarding is on.
        isFocusable = !need
        isClickable = !need
        isLongClickable = !need
    }

    fun setMovementMethodDefault() {
        movementMethod = SpanTouchMovementMethod
    }

    override fun setTouchSpanHit(hit: Boolean) {
        touchSpanHit = hit
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cleared first, so a hit left over from an earlier event cannot carry into this one.
        touchSpanHit = false
        val handled = super.onTouchEvent(event)
        // Returning false for a down outside any span lets the parent take the rest of the
        // gesture.
        return if (needForceEventToParent) touchSpanHit else handled
    }

    /** Marks the touched span pressed, and tells the view whether a span was hit. */
    private object SpanTouchMovementMethod : LinkMovementMethod() {
        /**
         * One object serves every view that uses it, so a single pressed span is tracked across
         * all of them.
         */
        private var pressed: ITouchableSpan? = null

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // Converted to layout coordinates: padding removed, scroll added.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, ITouchableSpan::class.java).firstOrNull()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = span
                    span?.setPressed(true)
                }
                // Moving off the pressed span releases it, and it is not pressed again until the
                // next down.
                MotionEvent.ACTION_MOVE -> if (span !== pressed) {
                    pressed?.setPressed(false)
                    pressed = null
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    pressed?.setPressed(false)
                    pressed = null
                }
            }
            (widget as? ISpanTouchFix)?.setTouchSpanHit(span != null)
            return super.onTouchEvent(widget, buffer, event) || span != null
        }
    }
}
