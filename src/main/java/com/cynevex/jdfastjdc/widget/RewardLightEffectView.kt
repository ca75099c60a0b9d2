/*
 * Draws eight translucent pie wedges from the view's centre and rotates them with an endless
 * animator. startEffect sets the colour and restarts the animator, whose updates store the angle
 * and redraw. onDraw paints nothing until startEffect has run, and detaching from the window
 * cancels the rotation.
 */
package com.cynevex.jdfastjdc.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Light rays turning slowly behind a reward that can be claimed.
 */
class RewardLightEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var angle = 0f
    private var animator: ValueAnimator? = null

    /** Starts the turning rays; [strong] (the seven-day reward) shows them brighter. */
    fun startEffect(strong: Boolean) {
        paint.color = if (strong) Color.argb(170, 255, 214, 64) else Color.argb(110, 255, 226, 120)
        animator?.cancel()
        // One full turn every 6000 ms, linear and repeating forever, so the rays turn at a steady
        // 60 degrees a second.
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        // The radius is half the larger side, so the wedges reach past the shorter edges; e.g.
        // 300x200 gives 150, drawn in a 300x300 square centred on the view.
        val radius = maxOf(width, height) / 2f
        oval.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        // Eight rays of 20 degrees, 45 degrees apart.
        for (i in 0 until 8) canvas.drawArc(oval, angle + i * 45f, 20f, true, paint)
    }
}
