// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): text that rolls from its old value to its new one.
package com.yy.mobile.rollingtextview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy

class RollingTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Text size is fixed at 24sp and colour at black, and attrs is not read for them, unlike
     * RollingTextView, which takes both from the layout's attributes.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24 * resources.displayMetrics.scaledDensity
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private val charOrders = mutableListOf<CharSequence>()
    private var shownText: CharSequence = ""

    var animationDuration = 750L
    var animationInterpolator: Interpolator = LinearInterpolator()
    var charStrategy: CharOrderStrategy = Strategy.NormalAnimation()

    fun addCharOrder(orderList: CharSequence) {
        charOrders.add(orderList)
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    /** Shows [text], rolling to it from the text shown now when [animate] is true. */
    fun setText(text: CharSequence, animate: Boolean = true) {
        animator.cancel()
        animator.removeAllUpdateListeners()
        val from = shownText
        if (!animate) {
            show(text)
            return
        }
        animator.duration = animationDuration
        animator.interpolator = animationInterpolator
        animator.addUpdateListener { show(charStrategy.textAt(from, text, it.animatedFraction, charOrders)) }
        animator.start()
    }

    private fun show(text: CharSequence) {
        val resize = text.length != shownText.length
        shownText = text
        if (resize) requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = paint.fontMetricsInt
        setMeasuredDimension(
            resolveSize(paint.measureText(shownText.toString()).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(metrics.bottom - metrics.top + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /** The baseline its text is drawn on, centred in its height, for layouts that align other text to it. */
    override fun getBaseline() = paint.fontMetricsInt.let { measuredHeight / 2 - (it.ascent + it.descent) / 2 }

    override fun onDraw(canvas: Canvas) {
        canvas.drawText(shownText.toString(), width / 2f, baseline.toFloat(), paint)
    }
}
