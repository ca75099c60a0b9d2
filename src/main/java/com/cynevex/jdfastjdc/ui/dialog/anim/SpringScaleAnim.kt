/*
 * Grows the popup's target view with a spring on each axis on show, and shrinks it linearly to
 * zero over 200 ms on dismiss. initAnimator builds the lateinit springs, so it must run before
 * animateShow.
 */
package com.cynevex.jdfastjdc.ui.dialog.anim

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.jallelin.common.ccc.xpop.animator.PopupAnimator
import kotlin.math.sqrt

class SpringScaleAnim : PopupAnimator() {
    private lateinit var scaleX: SpringAnimation
    private lateinit var scaleY: SpringAnimation
    override fun animateDismiss() {
        ValueAnimator.ofFloat(1f,0f).apply {
            addUpdateListener {
                targetView.scaleX = it.animatedValue as Float
                targetView.scaleY = it.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            duration = 200
            start()
        }
    }

    override fun animateShow() {

        scaleX.start()
        scaleY.start()
    }

    override fun initAnimator() {
        // Inside apply, scaleX and scaleY resolve to the view's properties, not to this class's
        // spring fields.
        targetView.apply {
            scaleX = 0f
            scaleY = 0f
        }
        scaleX = SpringAnimation(targetView, DynamicAnimation.SCALE_X, 1f).apply {
            spring.stiffness = 180f
            // The ratio is damping 20 over 2·√stiffness: 20 / 26.83 ≈ 0.75, below 1, so the scale
            // overshoots 1 slightly before settling.
            spring.dampingRatio = 20f / (2.0f * sqrt(180f))
            setStartValue(0f)
        }
        scaleY = SpringAnimation(targetView, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.stiffness = 180f
            spring.dampingRatio = 20f / (2.0f * sqrt(180f))
            setStartValue(0f)
        }
    }
}
