// Stand-in for the NewbieGuide library's API (not served): the layer of one guide page. It dims
// its anchor, leaves the highlights clear, lays each highlight's guide layout beside it, and
// passes taps on a highlight to the highlight's listeners.
package com.jallelin.common.ccc.guide.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.jallelin.common.ccc.guide.model.GuidePage
import com.jallelin.common.ccc.guide.model.HighLight

@SuppressLint("ViewConstructor")
internal class GuideLayout(context: Context, val page: GuidePage, private val controller: Controller) :
    FrameLayout(context) {

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var pressed: HighLight? = null
    private var longPressed = false
    private val longPress = Runnable {
        longPressed = pressed?.options?.onLongClickListener?.onLongClick(this) == true
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        post { addGuideViews() }
    }

    private fun addGuideViews() {
        val inflater = LayoutInflater.from(context)
        for (highLight in page.highLights) {
            val relativeGuide = highLight.options?.relativeGuide ?: continue
            val view = inflater.inflate(relativeGuide.layout, this, false)
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val rect = highLight.getRectF(this)
            val params = LayoutParams(view.layoutParams.width, view.layoutParams.height, Gravity.START or Gravity.TOP)
            val padding = relativeGuide.padding
            when (relativeGuide.gravity) {
                Gravity.TOP -> {
                    params.leftMargin = rect.left.toInt()
                    params.topMargin = (rect.top - padding - view.measuredHeight).toInt()
                }
                Gravity.LEFT, Gravity.START -> {
                    params.leftMargin = (rect.left - padding - view.measuredWidth).toInt()
                    params.topMargin = rect.top.toInt()
                }
                Gravity.RIGHT, Gravity.END -> {
                    params.leftMargin = (rect.right + padding).toInt()
                    params.topMargin = rect.top.toInt()
                }
                else -> {
                    params.leftMargin = rect.left.toInt()
                    params.topMargin = (rect.bottom + padding).toInt()
                }
            }
            params.leftMargin = params.leftMargin.coerceAtLeast(0)
            params.topMargin = params.topMargin.coerceAtLeast(0)
            addView(view, params)
        }
        if (page.skipResId != 0) findViewById<View>(page.skipResId)?.setOnClickListener { controller.skip() }
        page.onLayoutInflatedListener?.invoke(this, controller)
    }

    override fun onDraw(canvas: Canvas) {
        // This stub always dims with this one fixed colour; in the library, the page's own
        // background colour is used when one is set.
        canvas.drawColor(Color.parseColor("#B3000000"))
        for (highLight in page.highLights) {
            val rect = highLight.getRectF(this)
            if (highLight.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2, clearPaint)
            } else {
                val round = highLight.round.toFloat()
                canvas.drawRoundRect(rect, round, round, clearPaint)
            }
        }
    }

    private fun highLightAt(x: Float, y: Float): HighLight? =
        page.highLights.firstOrNull { it.getRectF(this).contains(x, y) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = highLightAt(event.x, event.y)
                longPressed = false
                if (pressed?.options?.onLongClickListener != null) {
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPress)
                val highLight = highLightAt(event.x, event.y)
                if (longPressed) return true
                val onClick = highLight?.options?.onClickListener
                if (highLight != null && highLight == pressed && onClick != null) {
                    onClick.onClick(this)
                } else if (page.everywhereCancelable) {
                    controller.showNextPage()
                }
            }
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress)
        }
        return true
    }

}
