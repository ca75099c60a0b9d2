// Stand-in for the XPopup library's API (not served): the zoomable image view of a picture popup. A new picture
// shows at `scale` 1; a two-finger pinch scales it (kept between `minimumScale` and 3), a one-finger drag moves
// it, and it keeps covering the view as far as its size allows (centred along a side where it is smaller); a
// `minimumScale` set above the scale shown zooms the picture up to it about the view's centre at once, and a
// scale below it (a new picture's 1) settles up to it when a touch ends. `scale` is the view's pixels per picture
// pixel; `displayRect` is where the picture is drawn.
package com.jallelin.common.ccc.xpop.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var minimumScale = 1f
        set(value) {
            field = value
            if (shown < value) zoom(value, width / 2f, height / 2f)
        }

    private var shown = 1f
    private var left = 0f
    private var top = 0f

    var scale: Float
        get() = shown
        set(value) = zoom(maxOf(value, minimumScale), width / 2f, height / 2f)

    /** Where the image is drawn, in the view's coordinates. */
    val displayRect: RectF
        get() = RectF(left, top, left + (drawable?.intrinsicWidth ?: 0) * shown, top + (drawable?.intrinsicHeight ?: 0) * shown)

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom((shown * detector.scaleFactor).coerceAtMost(3f).coerceAtLeast(minimumScale), detector.focusX, detector.focusY)
            return true
        }
    })

    private val drag = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            left -= distanceX
            top -= distanceY
            place()
            return true
        }
    })

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        shown = 1f
        place()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        place()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        drag.onTouchEvent(event)
        val action = event.actionMasked
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && shown < minimumScale) {
            zoom(minimumScale, width / 2f, height / 2f)
        }
        return true
    }

    /** Scales the picture to [to], keeping the point of it at ([x], [y]) in place. */
    private fun zoom(to: Float, x: Float, y: Float) {
        left = x - (x - left) * to / shown
        top = y - (y - top) * to / shown
        shown = to
        place()
    }

    private fun place() {
        val rect = displayRect
        left = fit(left, rect.width(), width.toFloat())
        top = fit(top, rect.height(), height.toFloat())
        scaleType = ScaleType.MATRIX
        imageMatrix = Matrix().apply { setScale(shown, shown); postTranslate(left, top) }
    }

    /** A side's start: centred where the picture is smaller than the view, else kept from leaving a gap at either end. */
    private fun fit(start: Float, size: Float, view: Float) =
        if (size <= view) (view - size) / 2 else start.coerceIn(view - size, 0f)
}
