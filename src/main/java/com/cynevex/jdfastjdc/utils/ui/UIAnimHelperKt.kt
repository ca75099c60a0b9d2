/*
 * Adds View extension functions that start alpha, scale and vertical-offset animations as soon as
 * they are called. The fades and the Y offset run through the view's own ViewPropertyAnimator.
 * That animator is shared by every call on the same view, so targets, listeners and settings carry
 * over between calls. The breathing loop and the scale animation build separate ObjectAnimator
 * objects instead. Listener blocks go to the project's setListener extension.
 */
package com.cynevex.jdfastjdc.utils.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.cynevex.jdfastjdc.utils.AnimListenerHelper
import com.cynevex.jdfastjdc.utils.setListener
import com.cynevex.jdfastjdc.widget.anim.BreatheInterpolator

/**
 * 呼吸式透明度循环动画
 * @param durationTime Long 动画周期
 */
fun View.toAlphaBreathAnimation(durationTime: Long = 4000) {
    this.let {
        // Because both 0f and 1f are given, each cycle runs alpha from 0 to 1, shaped by
        // BreatheInterpolator. durationTime is one cycle, 4000 ms by default.
        val objectAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
        objectAnimator.apply {
            this.duration = durationTime
            this.interpolator = BreatheInterpolator()
            // The loop repeats without end, and the animator is started but never returned to the
            // caller.
            this.repeatCount = ValueAnimator.INFINITE
        }
        objectAnimator.start()
    }
}

/**
 * View的渐渐透明并Gone
 * @param alpha Float 透明值
 * @param durationTime Long 动画周期
 */
fun View.toAlphaGoneView(
    alpha: Float = 0.0f,
    durationTime: Long = 150,
    invite: (() -> Unit)? = null
): Animation? {
    val aip = this.animate()
    aip.duration = durationTime
    aip.apply {
        this.alpha(alpha)
        this.interpolator = LinearInterpolator()
    }.setListener {
        onAnimationEnd {
            // The view is set to GONE only in the end callback, after the fade has run; the
            // optional invite callback runs after that.
            this@toAlphaGoneView.visibility = View.GONE
            invite?.invoke()
        }
    }
    aip.start()
    // Returns the view's attached view-animation, if there is one, not the ViewPropertyAnimator
    // started above.
    return this.animation
}

/**
 * View渐渐透明
 * @param alpha Float 透明值
 * @param durationTime Long 动画周期
 */
fun View.toAlphaView(
    alpha: Float = 0.0f,
    durationTime: Long = 150,
    mInterpolator: Interpolator? = LinearInterpolator(),
    listener: ((listener: AnimListenerHelper) -> Unit)? = null
): ViewPropertyAnimator {
    val aip = this.animate()
    aip.duration = durationTime
    aip.interpolator = mInterpolator
    aip.alpha(alpha)
    // The listener is set only when one is given. Otherwise any listener left on this view's
    // shared animator by an earlier call stays in place and fires again.
    listener?.let {
        aip.setListener(it)
    }
    aip.start()
    return aip
}

/**
 * View渐渐显示
 * @param alpha Float 透明值
 * @param durationTime Long 动画周期
 */
fun View.toAlphaVisibleView(alpha: Float = 1.0f, durationTime: Long = 150): View {
    this.visibility = View.VISIBLE
    // Alpha is reset to 0 first, so the view always fades in from transparent to the target, even
    // if it was partly visible.
    this.alpha = 0f
    val aip = this.animate()
    aip.duration = durationTime
    aip.interpolator = LinearInterpolator()
    aip.run {
        this.alpha(alpha)
    }.setListener { }
    aip.start()
    return this
}

/**
 * 缩放Scale动画
 * @param scale Float
 * @param mDuration Long
 * @param mInterpolator Interpolator
 */
fun View.toScaleAnimation(
    scale: Float = 0.9f,
    mDuration: Long,
    mInterpolator: Interpolator = DecelerateInterpolator()
) {
    // Only the end value is passed, so each animator starts from the view's current scale. For
    // example, 0.9f shrinks a view at scale 1 by 10%.
    val anim1 = ObjectAnimator.ofFloat(this, "scaleX", scale)
    val anim2 = ObjectAnimator.ofFloat(this, "scaleY", scale)

    val mAnimatorSet = AnimatorSet()
    mAnimatorSet.apply {
        // The duration and interpolator set on the AnimatorSet apply to both child animators, so X
        // and Y scale stay in step.
        this.duration = mDuration
        this.interpolator = mInterpolator
    }
    //两个动画同时执行
    mAnimatorSet.play(anim1).with(anim2)
    mAnimatorSet.start()
}


/**
 *   View偏移（Y轴）
 *   @param y Float
 *   @param durationTime Long
 *   @param mInterpolator TimeInterpolator
 *   @param listener Function1<AnimListenerHelper, Unit>?
 */
fun View.toTranslationY(
    y: Float = 0.0f,
    durationTime: Long = 250,
    mInterpolator: TimeInterpolator = DecelerateInterpolator(),
    listener: ((listener: AnimListenerHelper) -> Unit)? = null
): ViewPropertyAnimator {
    val aip = this.animate()
    // translationY is an absolute offset from the laid-out position, so y = 0 moves the view back
    // to where layout placed it.
    aip.translationY(y)
    aip.duration = durationTime
    aip.interpolator = mInterpolator
    listener?.let {
        aip.setListener(it)
    }
    aip.start()
    return aip
}
