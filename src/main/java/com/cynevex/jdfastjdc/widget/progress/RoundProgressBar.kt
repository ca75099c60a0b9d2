/*
 * Draws its own ring or bar from the ProgressBar's progress and max in onDraw, which does not call
 * super, so the platform drawables are not shown. setType picks the shape and redraws. Both paints
 * are restyled on every draw because the two shapes share them.
 */
package com.cynevex.jdfastjdc.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A round progress bar: a ring (type 1, the default) or a bar with round ends across its width
 * (type 2).
 * Max and progress are the ProgressBar's own.
 */
open class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F3E3C8") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF9F2E") }
    private val rect = RectF()
    private var type = 1

    init {
        isIndeterminate = false
    }

    fun setType(type: Int) {
        this.type = type
        invalidate()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Clamped share of max: progress 150 of max 100 gives 1, and max 0 gives 0 instead of
        // dividing by zero.
        val fraction = if (max > 0) progress.coerceIn(0, max).toFloat() / max else 0f
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (type == 1) {
            val stroke = minOf(w, h) / 10
            listOf(trackPaint, progressPaint).forEach {
                it.style = Paint.Style.STROKE
                it.strokeWidth = stroke
                it.strokeCap = Paint.Cap.ROUND
            }
            // Shrunk by one stroke so that half the stroke on each side stays inside: w 200 and h
            // 100 give stroke 10 and a 90 square offset by 55 and 5.
            val size = minOf(w, h) - stroke
            rect.set(0f, 0f, size, size)
            rect.offset(paddingLeft + (w - size) / 2, paddingTop + (h - size) / 2)
            canvas.drawArc(rect, 0f, 360f, false, trackPaint)
            // Starts at 12 o'clock and sweeps clockwise.
            canvas.drawArc(rect, -90f, 360f * fraction, false, progressPaint)
        } else {
            trackPaint.style = Paint.Style.FILL
            progressPaint.style = Paint.Style.FILL
            rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
            canvas.drawRoundRect(rect, h / 2, h / 2, trackPaint)
            if (fraction > 0f) {
                // At least h wide, so a tiny share still draws a full round end: w 300, h 20 and
                // 2% give 6, which is raised to 20.
                rect.right = paddingLeft + maxOf(w * fraction, h)
                canvas.drawRoundRect(rect, h / 2, h / 2, progressPaint)
            }
        }
    }
}
