/*
 * Builds a ValueAnimator over the given float values and returns it without starting it, so the
 * caller must start it. Duration, repeat count, start delay and interpolator come from the
 * arguments or their defaults. Every animation frame passes the current float to updateFun, while
 * onRepeat, if given, is attached through a listener that acts only on repeat events.
 */
package com.jallelin.common.ccc.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object AnimatorUtils {
    /**
     * 获取一个值在mDuration时间内的动画
     *
     * @param values 取值范围
     * @param mDuration 动画时间
     * @param mRepeatCount 重复次数
     */
    @JvmOverloads
    @JvmStatic
    fun newValueAnimator(
        values: FloatArray,
        mDuration: Long = 800,
        mRepeatCount: Int = 0,
        mStartDelay: Long = 0,
        mInterpolator: Interpolator? = null,
        onRepeat:((animator:Animator)->Unit)? =null,
        updateFun:((animValue:Float)->Unit)
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(*values)
        animator.repeatCount = mRepeatCount
        animator.startDelay = mStartDelay
        animator.duration = mDuration
        animator.interpolator = mInterpolator
        animator.addUpdateListener {
            updateFun(it.animatedValue as Float)
        }
        // Skipped when onRepeat is null; with the default repeat count of 0, the callback would
        // never fire anyway.
        onRepeat?.let {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    onRepeat(animator)
                }
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
            })
        }
        return animator
    }
}
