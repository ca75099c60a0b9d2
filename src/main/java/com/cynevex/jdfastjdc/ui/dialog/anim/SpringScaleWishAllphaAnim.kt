/*
 * Shows the popup with a spring scale-in (stiffness 180), a 200 ms fade-in of the whole view, a
 * spring that lifts the bottom panel from 256 dp below into place, and five share items that slide
 * up and fade in one after another. Dismiss only shrinks the view linearly over 200 ms.
 * initAnimator must run first: it creates the springs and the fade, and it binds the share views
 * from the cons_content child of the target view.
 */
package com.cynevex.jdfastjdc.ui.dialog.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.xpop.animator.PopupAnimator
import com.cynevex.jdfastjdc.R
import app.binding.StudyGroupShareBinding
import kotlin.math.sqrt

class SpringScaleWishAllphaAnim : PopupAnimator() {
    private lateinit var scaleX: SpringAnimation
    private lateinit var scaleY: SpringAnimation
    private lateinit var alphaAnimation: AlphaAnimation
    private lateinit var bind: StudyGroupShareBinding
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
        targetView.startAnimation(alphaAnimation)
        SpringAnimation(bind.consBottom, DynamicAnimation.TRANSLATION_Y, 0f).apply {
            spring.stiffness = 200f
            // 20 / (2·√200) ≈ 0.71, so the panel overshoots its resting place a little.
            spring.dampingRatio = 20f / (2.0f * sqrt(200f))
            setStartValue(UIDisplayHelper.dpToPx(256f))
        }.start()

        startAnimation(0,bind.llShareQq)
        startAnimation(1,bind.llShareCircle)
        startAnimation(2,bind.llShareQqSpace)
        startAnimation(3,bind.llShareWx)
        startAnimation(4,bind.llShareDownload)

    }

    /**
     * Item i waits 100 + 50·i ms (item 0 at 100 ms, item 4 at 300 ms), then moves from 60 dp below
     * to 0 in 300 ms. Its alpha is 1 minus the remaining share of 60 dp, so at 30 dp it is 0.5.
     */
    private fun startAnimation(i:Int, view: View) {
        ValueAnimator.ofFloat(UIDisplayHelper.dpToPx(60f), 0f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addUpdateListener {
                view.translationY = it.animatedValue as Float
                view.alpha = 1 - (it.animatedValue as Float) / UIDisplayHelper.dpToPx(60f)
            }
            startDelay= 100 + i * 50L
            start()
        }
    }

    override fun initAnimator() {
        targetView.apply {
            scaleX = 0f
            scaleY = 0f
        }
        scaleX = SpringAnimation(targetView, DynamicAnimation.SCALE_X, 1f).apply {
            spring.stiffness = 180f
            spring.dampingRatio = 20f / (2.0f * sqrt(180f))
            setStartValue(0f)
        }
        scaleY = SpringAnimation(targetView, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.stiffness = 180f
            spring.dampingRatio = 20f / (2.0f * sqrt(180f))
            setStartValue(0f)
        }
        alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 200L
            // Keeps the view opaque after the fade ends instead of reverting.
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        bind = StudyGroupShareBinding.bind(targetView.findViewById<ConstraintLayout>(R.id.cons_content))
    }
}
