/*
 * Draws the items around a float position, with the middle of the view at that position, and fades
 * each item by its distance from it. A drag moves the position by one item per itemHeight pixels.
 * On release the velocity tracker projects a target, and settle animates the position there and
 * reports it. setCurrentPosition jumps directly and cancels any settle, and setItems keeps the
 * selection inside the new list.
 */
package com.cynevex.jdfastjdc.widget.loopview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A wheel of text items: the item in the middle is the selected one. Dragging turns the wheel;
 * on release it settles on the nearest item and tells the listener. Setting the position from
 * code tells no listener.
 */
class LoopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    /**
     * itemHeight is twice the text size, so the text size also sets the row spacing and the
     * measured height.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }
    private var items: List<String> = emptyList()
    private var listener: OnItemSelectedListener? = null

    /** The wheel's position in items; a whole number when it rests. */
    private var position = 0f
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null

    private val itemHeight get() = paint.textSize * 2

    /** The item the wheel rests on, or settles on after a drag. */
    var selectedItem = 0
        private set

    fun setItems(items: List<String>) {
        this.items = items
        // With an empty list this coerces to 0, which setCurrentPosition rejects, so selectedItem
        // is left unchanged. A shorter list moves a selection past its end to the last item.
        setCurrentPosition(selectedItem.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
        invalidate()
    }

    /** Text size in sp. */
    fun setTextSize(size: Float) {
        paint.textSize = size * resources.displayMetrics.scaledDensity
        requestLayout()
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        invalidate()
    }

    fun setInitPosition(position: Int) = setCurrentPosition(position)

    fun setCurrentPosition(position: Int) {
        // Out-of-range positions are ignored, so nothing changes on an empty list.
        if (position !in items.indices) return
        animator?.cancel()
        selectedItem = position
        this.position = position.toFloat()
        invalidate()
    }

    fun setListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five items show at once.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * 5).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        // A baseline shift that centres the glyphs vertically on each row's centre line.
        val baseline = -(paint.ascent() + paint.descent()) / 2
        items.forEachIndexed { index, item ->
            val offset = index - position
            // Skips items beyond half the visible height plus one item of margin; e.g. a 360 px
            // view with 72 px items draws offsets up to 3.5.
            if (abs(offset) > height / itemHeight / 2 + 1) return@forEachIndexed
            val near = abs(offset) < 0.5f
            paint.color = if (near) Color.parseColor("#7C2D10") else Color.parseColor("#A87F71")
            // Alpha falls by a third per item of distance, with a floor of 40: offset 0 gives 255,
            // 1 gives 170, 2 gives 85, and 3 or more gives 40.
            paint.alpha = (255 * (1 - abs(offset) / 3f)).toInt().coerceIn(40, 255)
            canvas.drawText(item, width / 2f, centerY + offset * itemHeight + baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging down (positive dy) moves toward earlier items. The position is clamped
                // between the first and last item, so the wheel cannot overscroll.
                position = (position - (event.y - lastY) / itemHeight).coerceIn(0f, items.size - 1f)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is in pixels per second. For example, an upward fling of -2880 px/s
                // with 72 px items from position 3 aims at 3+10=13, then is clamped to the last
                // index.
                tracker.computeCurrentVelocity(1000)
                // A fling carries on for a quarter of a second's worth of its speed.
                val target = (position - tracker.yVelocity / 4 / itemHeight).roundToInt().coerceIn(0, items.size - 1)
                tracker.recycle()
                velocityTracker = null
                settle(target)
            }
        }
        return true
    }

    /**
     * selectedItem and the listener change at once, before the animation ends; a new touch cancels
     * the animation but not the reported selection.
     */
    private fun settle(target: Int) {
        animator = ValueAnimator.ofFloat(position, target.toFloat()).apply {
            duration = 250
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        selectedItem = target
        listener?.onItemSelected(target)
    }
}
