/*
 * A TextView that switches its paint to fill-and-stroke before each draw, which thickens the
 * glyphs by a stroke width read from the MediumBoldTextView styleable (default 1).
 */
package com.jallelin.common.ccc.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jallelin.common.R

class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeWidth = 1f
    private var strokeColor = 0

    init {
        // The TypedArray is recycled right after both reads; strokeColor becomes 0 when the
        // attribute is absent.
        context.obtainStyledAttributes(
            attrs, R.styleable.MediumBoldTextView,
            defStyleAttr, 0
        ).also { ta ->
            strokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_boldStrokeWidth, 1f)
            strokeColor = ta.getColor(R.styleable.MediumBoldTextView_boldStrokeColor, 0)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Set on every draw, just before super draws, so any other change to these paint
        // properties is replaced each frame.
        paint.strokeWidth = strokeWidth
        // 设置描边和填充
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
