/*
 * Shows a pulsing ripple: three filled circles in the centre of this layout grow and fade in a
 * loop, each starting 500 ms after the one before. The constructor builds the circles and a single
 * AnimatorSet holding all their scale and alpha animators. startRippleAnimation shows the circles
 * and starts the set, and stopRippleAnimation hides them and ends it. isAnimationRunning guards
 * both methods, so a repeated call does nothing. Each RippleCircleView reads paint and strokeWidth
 * from this view when it draws.
 */
package com.cynevex.jdfastjdc.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import java.util.Collections

class RippleAnimationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val radius = 40
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Public and kept in dp here, but RippleCircleView subtracts this same raw value from its
     * radius when drawing.
     */
    val strokeWidth = 10
    private val rippleColor = Color.parseColor("#ffc6b3")
    private val viewList: MutableList<RippleCircleView>
    private var animatorSet: AnimatorSet? = null
    var isAnimationRunning = false
        private set

    init {
        viewList = ArrayList()
        init()
    }

    private fun init() {
        paint = Paint()
        paint.strokeWidth = UIDisplayHelper.dpToPx(strokeWidth).toFloat()
        paint.style = Paint.Style.FILL
        paint.color = rippleColor
        // All three circles share these params: a square of radius + strokeWidth dp (50 dp),
        // centred in this layout.
        val params = LayoutParams(UIDisplayHelper.dpToPx(radius + strokeWidth), UIDisplayHelper.dpToPx(radius + strokeWidth))
        params.addRule(CENTER_IN_PARENT, TRUE)
        // Scale at which a circle's width reaches 200 dp, measured against twice its own size; at
        // one pixel per dp this is 200 / (50 * 2) = 2.0.
        val maxScale =UIDisplayHelper.dpToPx(200.0f) / (UIDisplayHelper.dpToPx(radius + strokeWidth) * 2.0f)
        val animatorList: MutableList<Animator> = ArrayList()
        val rippleNum = 3
        for (i in 0 until rippleNum) {
            val rippleCircleView = RippleCircleView(this)
            addView(rippleCircleView, params)
            viewList.add(rippleCircleView)
            val scaleXAnim =  ObjectAnimator.ofFloat(rippleCircleView, "ScaleX", 1.0f, maxScale)
            scaleXAnim.repeatCount = ObjectAnimator.INFINITE
            scaleXAnim.repeatMode = ObjectAnimator.RESTART
            // Staggered by index, so circles 0, 1 and 2 start after 0, 500 and 1000 ms; with 1500
            // ms cycles, a new ring begins every 500 ms.
            scaleXAnim.startDelay = (i * 500).toLong()
            scaleXAnim.duration = 1500L
            animatorList.add(scaleXAnim)
            val scaleYAnim =  ObjectAnimator.ofFloat(rippleCircleView, "ScaleY", 1.0f, maxScale)
            scaleYAnim.repeatCount = ObjectAnimator.INFINITE
            scaleYAnim.repeatMode = ObjectAnimator.RESTART
            scaleYAnim.startDelay = (i * 500).toLong()
            scaleYAnim.duration = 1500L
            animatorList.add(scaleYAnim)
            val alphaAnim = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", 1.0f, 0.0f)
            alphaAnim.repeatCount = ObjectAnimator.INFINITE
            alphaAnim.repeatMode = ObjectAnimator.RESTART
            alphaAnim.startDelay = (i * 500).toLong()
            alphaAnim.duration = 1500L
            animatorList.add(alphaAnim)
        }
        animatorSet = AnimatorSet()
        // An interpolator set on the AnimatorSet is passed on to every child animator.
        animatorSet!!.interpolator = AccelerateDecelerateInterpolator()
        animatorSet!!.playTogether(animatorList)
    }

    fun startRippleAnimation() {
        if (!isAnimationRunning) {
            for (rippleView in viewList) {
                // Circles are created INVISIBLE, so they must be shown before the set starts.
                rippleView.visibility = VISIBLE
            }
            animatorSet!!.start()
            isAnimationRunning = true
        }
    }

    fun stopRippleAnimation() {
        if (isAnimationRunning) {
            Collections.reverse(viewList)
            for (rippleView in viewList) {
                rippleView.visibility = INVISIBLE
            }
            animatorSet!!.end()
            isAnimationRunning = false
        }
    }

}
