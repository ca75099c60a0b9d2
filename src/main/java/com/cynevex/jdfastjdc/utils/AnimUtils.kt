/*
 * Starts ready-made animations on views: classic Animation objects for fade, rotate, pulse,
 * slide-in, height expand and collapse, shake and blink, passed to View.startAnimation, plus
 * ViewPropertyAnimator moves and press scaling. Almost every function is a standalone one-shot
 * call with fixed timings. The only shared state is the anim field, which SignstartAnim cancels
 * and replaces on each call. Starting an Animation on a view replaces any Animation already
 * running on that view, because a View holds one at a time.
 */
package com.cynevex.jdfastjdc.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.jallelin.common.ccc.utils.AnimatorUtils

object AnimUtils {
    /**
     * Fades view from form to to over one second and keeps the end alpha through fillAfter.
     * callbackFun gets 0 on start and 1 on end; 2 is sent on repeat, which does not occur with
     * repeatCount 0. With a null view the animation is built but never started, so no callback
     * fires.
     */
    fun Alpha(
        view: View?,
        form: Float,
        to: Float,
        callbackFun: ((result: Int) -> Unit)? = null
    ) {
        AlphaAnimation(form, to).apply {
            duration = 1000
            repeatCount = 0
            repeatMode = Animation.REVERSE
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    callbackFun?.invoke(2)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    callbackFun?.invoke(1)
                }

                override fun onAnimationStart(animation: Animation?) {
                    callbackFun?.invoke(0)
                }
            })
        }.let {
            view?.startAnimation(it)
        }
    }

    /**
     * Turns view from from to to about the given pivot, 4 s per pass at constant speed, with no
     * end. REVERSE makes it swing back and forth: from 0 to 30 goes to 30 degrees, then back to 0,
     * and so on.
     */
    fun CustRotateAnimationutils(
        view: View,
        from: Float,
        to: Float,
        pivotXType: Int,
        pivotXValue: Float,
        pivotYType: Int,
        pivotYValue: Float
    ): Unit {


        RotateAnimation(
            from,
            to,
            pivotXType,
            pivotXValue,
            pivotYType,
            pivotYValue
        ).apply {
            interpolator = LinearInterpolator()
            duration = 4000
            repeatCount = Animation.INFINITE
            fillAfter = true
            repeatMode = Animation.REVERSE
        }.let { view.startAnimation(it) }
    }

    /**
     * Spins view endlessly about its own centre (0.5, 0.5 relative to itself), one turn every 4 s
     * at constant speed, starting after a 10 ms offset.
     */
    fun RotateAnimationutils(
        view: View
    ): Unit {


        RotateAnimation(
            0.0f,
            359.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 4000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 10
        }.let { view.startAnimation(it) }

        Log.e("dasdasd", "3")
    }

    /**
     * Pulses view about its centre from normal size to tox times and back. With the defaults it
     * reaches 1.3x in 300 ms and repeats forever. A finite repeatCount n gives n + 1 passes, and
     * fillAfter keeps the size of the last pass: repeatCount 1 ends back at 1x.
     */
    fun sclceAnimationutils(
        view: View?,
        repeatCount: Int = Animation.INFINITE,
        duration: Long = 300,
        tox: Float = 1.3f
    ): Unit {


        ScaleAnimation(
            1f,
            tox,
            1f,
            tox,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            fillAfter = true
            repeatMode = Animation.REVERSE
            this.repeatCount = repeatCount
        }.let {
            view?.startAnimation(it)
        }
    }


    fun Translate(
        view: View?,
        callbackFun: ((result: String) -> Unit)? = null
    ) {


        // The Y delta of 0.1 relative to self starts the view 10% of its own height below its
        // place, then moves it up to 0.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.1f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        translateAnimation.interpolator = DecelerateInterpolator()
        translateAnimation.duration = 1000
        translateAnimation.fillAfter = true
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.repeatCount = 0

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 1000
        alphaAnimation.repeatCount = 0
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.fillAfter = true


        // shareInterpolator is true, so the child animations run on the set's interpolator rather
        // than on their own.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)

        // The callback receives the lifecycle event name as a string.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                callbackFun?.invoke("onAnimationRepeat")
            }

            override fun onAnimationEnd(animation: Animation?) {
                callbackFun?.invoke("onAnimationEnd")
            }

            override fun onAnimationStart(animation: Animation?) {
                callbackFun?.invoke("onAnimationStart")
            }
        })

        view?.startAnimation(animationSet)

    }


    /**
     * Measures view at the parent's exact width with unbounded height to get its full content
     * height. It then grows the view from 0 to that height over one second. The parent must be a
     * View that is already laid out; otherwise the width is 0 or the cast fails.
     */
    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val instance = view.measuredHeight
        // The height is zeroed before the view is made VISIBLE, so the view does not appear at
        // full size for a frame before growing.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        Log.e("anim高", view.height.toString())
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,

                t: Transformation?
            ) {
                Log.e("anim", (instance * interpolatedTime).toInt().toString())
                Log.e("animfdfsdf", (instance * interpolatedTime).toString())
                // On the final frame the height becomes WRAP_CONTENT, so later content changes
                // still resize the view. Before that, a 400 px content height at interpolatedTime
                // 0.5 gives a height of 200.
                if (interpolatedTime == 1f) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = (instance * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

        }
        animation.duration = 1000

        animation.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(animation)
    }


    /**
     * Shrinks view from its measured content height to 0 over 300 ms, then sets GONE on the final
     * frame. For example, a height of 400 at interpolatedTime 0.25 gives 400 - 100 = 300.
     * layoutParams.height keeps the last in-between value; expand resets it to 0 before growing.
     */
    fun collapse(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val initialHeight: Int = view.measuredHeight

        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation?
            ) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height =
                        initialHeight - (interpolatedTime * initialHeight).toInt()
                    view.requestLayout()
                }
            }
        }
        animation.duration = 300
        animation.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(animation)
    }

    private val tipAnswerRun: Runnable by lazy { Runnable { } }
    /**
     * A single animator is shared by every caller, so only one SignstartAnim pulse runs at a time
     * across all views.
     */
    private var anim: ValueAnimator? = null
    /**
     * Loops a scale-and-tilt pulse on itemView. If it is 0.3, the view is at scale 1.2 and rotated
     * 6 degrees. isShowing is fixed per call, so calling with false cancels the previous pulse and
     * the new animator cancels itself on its first update. It leaves the view at its current scale
     * and rotation. Exceptions thrown during an update are swallowed.
     */
    fun SignstartAnim(itemView: View, isShowing: Boolean) {
        anim?.cancel()
        anim = AnimatorUtils.newValueAnimator(
            floatArrayOf(0f, 0.3f, 0f),
            mRepeatCount = ValueAnimator.INFINITE,
            updateFun = {
                try {
                    if (!isShowing) {
                        anim?.cancel()
                    } else {
                        itemView.pivotX = itemView.width / 2f//以中心放大缩小
                        itemView.pivotY = itemView.height / 2f
                        itemView.scaleX = 0.9f + it
                        itemView.scaleY = 0.9f + it
                        itemView.rotation = 20 * it
                    }
                } catch (e: Exception) {
                }
            })
        anim!!.start()
    }

    /**
     * Passes a null listener, which also clears any listener left on the view's
     * ViewPropertyAnimator by an earlier call.
     */
    fun moveTranslationAnim(
        view: View,
        orientation: Int = LinearLayout.HORIZONTAL,
        translate: Float,
        duration: Long = 250L
    ) {
        moveTranslationAnim(view, orientation, translate, duration, null)
    }

    /**
     * Animates translationX when orientation is HORIZONTAL, and translationY for any other value.
     * translate is the absolute end position, not an offset from the current one.
     */
    fun moveTranslationAnim(
        view: View,
        orientation: Int = LinearLayout.HORIZONTAL,
        translate: Float,
        duration: Long = 250L,
        listener: Animator.AnimatorListener?
    ) {
        if (orientation == LinearLayout.HORIZONTAL) {
            view.animate().translationX(translate)
                .setDuration(duration)
                .setInterpolator(LinearInterpolator())
                .setListener(listener)
                .start()
        } else {
            view.animate().translationY(translate)
                .setDuration(duration)
                .setInterpolator(LinearInterpolator())
                .setListener(listener)
                .start()
        }
    }

    //震动动画
    fun setShakeAnim(view: View) {
        // 设置固定播放次数
        setShakeAnim(view, 10, 50, 3)
    }


    /**
     * Replaces each view's OnTouchListener. The view scales to scale on press and back to 1 on
     * release or cancel. The listener returns the view's own onTouchEvent result, so click
     * handling still runs.
     */
    fun addClickScale(
        vararg view: View,
        scale: Float = 0.9f,
        duration: Long = 150L
    ) {
        view.forEach { targetView ->
            targetView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下缩小
                        targetView.animate()
                            .scaleX(scale)
                            .scaleY(scale)
                            .setDuration(duration)
                            .start()
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // 松手恢复
                        targetView.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(duration)
                            .start()
                    }
                }
                // 不拦截原有 click
                targetView.onTouchEvent(event)
            }
        }
    }

    /**
     * 设置震动动画.
     *
     * @param view        需要实现震动动画的控件
     * @param deltax      从左右两个水平方向震动的幅度
     * @param duration    震动一次的时长(以毫秒为单位)
     * @param repeatCount 震动的次数
     */
    fun setShakeAnim(view: View, deltax: Int, duration: Long, repeatCount: Int) {
        // Moves the view between -deltax and +deltax pixels. RESTART jumps back to -deltax on each
        // pass. setShakeAnim(view) with 50 ms and repeatCount 3 gives 4 passes, 200 ms in all.
        // Without fillAfter the view ends at its normal position.
        val animation = TranslateAnimation(-deltax.toFloat(), deltax.toFloat(), 0f, 0f)
        animation.duration = duration
        animation.repeatCount = repeatCount
        animation.repeatMode = Animation.RESTART
        view.startAnimation(animation)
    }


    /**
     * Blinks the view by fading from opaque to transparent and back every 300 ms until stopFlick
     * is called.
     */
    fun startFlick(view: View?) {
        if (null == view) {
            return
        }
        view.visibility = View.VISIBLE
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 300
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatMode = Animation.REVERSE
        view.startAnimation(alphaAnimation)
    }

    /**
     * Ends startFlick by hiding the view and removing its animation. The caller must set the view
     * VISIBLE again if it should show.
     */
    fun stopFlick(view: View?) {
        if (null == view) {
            return
        }
        view.visibility = View.INVISIBLE
        view.clearAnimation()
    }
}
