/*
 * Scales the popup's target view on both axes together: from 0 to 1 over 500 ms on show, with an
 * overshoot that briefly passes full size, and from 1 to 0 over 300 ms, speeding up, on dismiss.
 */
package com.cynevex.jdfastjdc.ui.dialog.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.jallelin.common.ccc.xpop.animator.PopupAnimator

class FullScaleAnim : PopupAnimator() {

    override fun animateDismiss() {
        val animator1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0f)
        val animator2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0f)
        val set = AnimatorSet()
        set.duration = 300
        set.interpolator = AccelerateInterpolator()
        set.play(animator1).with(animator2)
        set.start()
    }

    override fun animateShow() {
        val animator1 = ObjectAnimator.ofFloat(targetView, "scaleX", 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(targetView, "scaleY", 0f, 1f)
        val set = AnimatorSet()
        set.duration = 500
        set.interpolator = OvershootInterpolator()
        set.play(animator1).with(animator2)
        set.start()
    }

    /**
     * Starts the view at zero scale so it stays hidden until animateShow runs.
     */
    override fun initAnimator() {
        targetView.apply {
            scaleX = 0f
            scaleY = 0f
        }
    }
}
