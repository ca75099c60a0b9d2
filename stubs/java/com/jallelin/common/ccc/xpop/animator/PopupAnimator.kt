// Stand-in for the XPopup library's API (not served): the animation of a popup's content.
package com.jallelin.common.ccc.xpop.animator

import android.view.View
import com.jallelin.common.ccc.xpop.enums.PopupAnimation

/**
 * The popup sets targetView (its content) and animationDuration before it calls initAnimator.
 */
abstract class PopupAnimator {
    lateinit var targetView: View
    var animationDuration = 300

    abstract fun initAnimator()
    abstract fun animateShow()
    abstract fun animateDismiss()
}

/**
 * The animator of a PopupAnimation: scale and fade from the centre, or slide up from the bottom.
 */
internal class BuiltInAnimator(private val animation: PopupAnimation) : PopupAnimator() {
    override fun initAnimator() {
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            targetView.scaleX = 0.8f
            targetView.scaleY = 0.8f
            targetView.alpha = 0f
        } else {
            targetView.translationY = targetView.resources.displayMetrics.heightPixels.toFloat()
        }
    }

    override fun animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).translationY(0f)
            .setDuration(animationDuration.toLong()).start()
    }

    override fun animateDismiss() {
        val animator = targetView.animate().setDuration(animationDuration.toLong())
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            animator.scaleX(0.8f).scaleY(0.8f).alpha(0f)
        } else {
            animator.translationY(targetView.height.toFloat())
        }
        animator.start()
    }
}
