/*
 * Full-screen transition cover. It paints a cream fill and a slowly scrolling background bitmap
 * into an offscreen layer, then cuts a hamster-shaped hole through that layer, sized by fraction.
 * openAnim is the entry point: it starts the looping scroll, shrinks the hole from maxFraction
 * down to 1, where the hamster bitmap is drawn instead of a hole, then after a pause grows the
 * hole back and runs the callback. onMeasure must run first so that maxFraction, fraction and
 * windowRect match the view size. The view consumes touches the whole time.
 */
package com.cynevex.jdfastjdc.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.R

class TransitionAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Decoded once at construction and drawn at its own pixel size, centered on the view through
     * windowRect.
     */
    private var background: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_task_backageround)
    private var hamster: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.transition_icon)
    private val hamsterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val windowRect = Rect()
    /**
     * Scale of the hole path. At exactly 1, no hole is cut and the hamster bitmap is drawn
     * instead. It starts at 1, so a view that has not been measured yet shows the hamster.
     */
    private var fraction = 1f
    /**
     * Outline traced in a space of about 326 by 247 units, the box size onDraw uses to center it.
     */
    private val hamsterPath = Path()
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Scale at which the hole is largest. onMeasure recomputes it, so 15 is only used if openAnim
     * runs before the first measure.
     */
    private var maxFraction = 15f
    private var animatorSet: AnimatorSet? = null

    init {
        hamsterPath.reset()
        hamsterPath.moveTo(33.84f, 140.46f)
        hamsterPath.cubicTo(33.84f, 140.46f, 31.66f, 86.17f, 75.7f, 42.77f)
        hamsterPath.cubicTo(
            75.7f,
            42.77f,
            37.64f,
            27.74f,
            61.75f,
            4.39f
        )
        hamsterPath.cubicTo(
            61.75f,
            4.39f,
            77.66f,
            -10.6f,
            93.15f,
            16.6f
        )
        hamsterPath.lineTo(100.13f, 27.07f)
        hamsterPath.cubicTo(
            100.13f,
            27.07f,
            169.31f,
            -6.82f,
            243.17f,
            34.05f
        )
        hamsterPath.cubicTo(
            243.17f,
            34.05f,
            253.16f,
            8.92f,
            267.59f,
            11.37f
        )
        hamsterPath.cubicTo(
            267.59f,
            11.37f,
            301.33f,
            18.16f,
            278.06f,
            46.26f
        )
        hamsterPath.cubicTo(
            278.06f,
            46.26f,
            269.12f,
            54.49f,
            265.85f,
            54.98f
        )
        hamsterPath.cubicTo(
            265.85f,
            54.98f,
            295.58f,
            89.27f,
            288.53f,
            145.69f
        )
        hamsterPath.cubicTo(
            288.53f,
            145.69f,
            335.35f,
            147.67f,
            323.42f,
            208.49f
        )
        hamsterPath.cubicTo(
            323.42f,
            208.49f,
            309.88f,
            254.99f,
            255.38f,
            234.66f
        )
        hamsterPath.cubicTo(
            255.38f,
            234.66f,
            150.28f,
            263.41f,
            72.21f,
            229.43f
        )
        hamsterPath.cubicTo(
            72.21f,
            229.43f,
            -2.22f,
            250.46f,
            0.69f,
            184.07f
        )
        hamsterPath.cubicTo(
            0.69f,
            184.07f,
            -2.29f,
            152.68f,
            33.84f,
            140.46f
        )

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layer makes DST_OUT erase only this view's own fill and background. The cleared
        // pixels are then composited over whatever lies behind the view at restoreToCount.
        val count: Int = canvas.saveLayer(0F, 0F, viewWidth.toFloat(), viewHeight.toFloat(), hamsterPaint)
        canvas.drawColor(Color.parseColor("#F9EEDC"))
        canvas.save()
        //位移
        canvas.translate(translateX, translateY)
        // windowRect can start at negative coordinates, so the bitmap overhangs the view and the
        // translation chooses which part shows.
        canvas.drawBitmap(background!!, null, windowRect, hamsterPaint)
        canvas.restore()

        if (fraction != 1f) {
            //逐渐镂空
            canvas.save()
            // Centers the scaled 326 by 247 box. For example, a 1080 by 1920 view at fraction 2
            // gives offsets of 214 and 713.
            canvas.translate(
                viewWidth / 2 - 326 * fraction / 2,
                viewHeight / 2 - 247 * fraction / 2
            )
            canvas.scale(fraction, fraction)
            // DST_OUT clears the layer pixels covered by the path, leaving a transparent hole.
            hamsterPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            canvas.drawPath(hamsterPath, hamsterPaint)
            canvas.restore()
        }
        // Cleared here so the hamster bitmap and the next frame's drawing use normal blending.
        hamsterPaint.xfermode = null
        if (fraction == 1f) {
            canvas.drawBitmap(
                hamster!!,
                ((viewWidth - hamster!!.width) / 2).toFloat(),
                ((viewHeight - hamster!!.height) / 2).toFloat(),
                hamsterPaint
            )
        }
        canvas.restoreToCount(count)

    }

    /**
     * Current scroll offsets of the background, written by the animators in startAnim.
     */
    private var translateX = 0F
    private var translateY = 0F

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 247 is the path box height, so viewHeight / 247 is the scale at which the outline is as
        // tall as the view; adding 2 makes it taller than the view. For example, a 1976 px high
        // view gives 10.
        maxFraction = 2f + viewHeight / 247f
        // Starts the measured view with the hole at its largest.
        fraction = maxFraction
        // x and y are half of how far the bitmap extends past each side, so windowRect matches the
        // bitmap's size, centered. For example, a 1200 px wide bitmap in a 1080 px view gives x =
        // 60 and a rect from -60 to 1140. Integer division loses one pixel when the difference is
        // odd.
        val x = (background!!.width - viewWidth) / 2
        val y = (background!!.height - viewHeight) / 2
        windowRect.set(-x, -y, viewWidth + x, viewHeight + y)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    private fun startAnim() {
        // Moves the background 94 dp left and 34 dp up at a constant speed, then jumps back to 0
        // and repeats.
        val valueAnimatorX = ValueAnimator.ofFloat(0F, context.dpToPx(-94))
        valueAnimatorX.duration = 1000
        valueAnimatorX.addUpdateListener { valueAnimator: ValueAnimator ->
            translateX = valueAnimator.animatedValue as Float
            invalidate()
        }
        valueAnimatorX.repeatCount = ValueAnimator.INFINITE
        valueAnimatorX.repeatMode = ValueAnimator.RESTART
        valueAnimatorX.interpolator = LinearInterpolator()

        val valueAnimatorY = ValueAnimator.ofFloat(0F, context.dpToPx(-34))
        valueAnimatorY.duration = 1000
        valueAnimatorY.addUpdateListener { valueAnimator: ValueAnimator ->
            translateY = valueAnimator.animatedValue as Float
            invalidate()
        }
        valueAnimatorY.repeatCount = ValueAnimator.INFINITE
        valueAnimatorY.repeatMode = ValueAnimator.RESTART
        valueAnimatorY.interpolator = LinearInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimatorX, valueAnimatorY)
        // setDuration on the set replaces each child's 1000 ms, so each scroll cycle lasts 4
        // seconds. Because the children repeat forever, the set runs until stopAnim cancels it.
        animatorSet.setDuration(1000 * 4)
        animatorSet.start()
        this.animatorSet = animatorSet
    }

    fun openAnim(callback: () -> Unit) {
        // Cancels any earlier scroll set before a new one is stored in animatorSet.
        stopAnim()
        startAnim()
        // Shrinks the hole from maxFraction to 1 in 400 ms. The final value, 1, switches onDraw to
        // drawing the hamster bitmap.
        val valueAnimator = ValueAnimator.ofFloat(maxFraction, 1f)
        valueAnimator.duration = 400
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            fraction = it.animatedValue as Float
            postInvalidate()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The reverse step starts only after shrinking has finished.
                closeAnim(callback)
            }
        })
        valueAnimator.start()
    }

    private fun closeAnim(callback: () -> Unit) {
        // Grows the hole back from 1 to maxFraction after a 200 ms pause, during which the hamster
        // stays visible. The whole sequence takes about one second.
        val valueAnimator = ValueAnimator.ofFloat(1F, maxFraction)
        valueAnimator.duration = 400
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            fraction = it.animatedValue as Float
            postInvalidate()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The callback runs once the hole is back at full size, before the scroll is
                // stopped. fraction stays at maxFraction.
                callback()
                stopAnim()
            }
        })
        valueAnimator.startDelay = 200
        valueAnimator.start()
    }


    /**
     * Consumes every touch, so touches on this view are not passed on, even while the hole is
     * fully open.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun stopAnim() {
        // Does nothing if no scroll set has been started. Only the looping scroll set is cancelled
        // here.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
    }
}
