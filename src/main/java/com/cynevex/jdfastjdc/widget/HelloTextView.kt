package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn with an outline of strokeColor, filled with a top-to-bottom gradient from
 * startColor to endColor.
 */
class HelloTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0f
    private var startColor = 0
    private var endColor = 0

    /** Outline colour, gradient start and end colours ("#RRGGBB"), outline width in px, size in sp. */
    fun setTextStyle(strokeColor: String, startColor: String, endColor: String, strokeWidth: Float, textSize: Int) {
        this.strokeColor = Color.parseColor(strokeColor)
        this.startColor = Color.parseColor(startColor)
        this.endColor = Color.parseColor(endColor)
        val oldPad = this.strokeWidth.toInt()
        this.strokeWidth = strokeWidth
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        // Room for the outline on every side.
        val pad = strokeWidth.toInt() - oldPad
        setPadding(paddingLeft + pad, paddingTop + pad, paddingRight + pad, paddingBottom + pad)
    }

    /** Outline and gradient as [setTextStyle], keeping the text size; [textStyle] is a Typeface style (Typeface.BOLD, ...). */
    fun setBorderStyle(strokeColor: String, startColor: String, endColor: String, strokeWidth: Float, textStyle: Int) {
        val size = textSize
        setTextStyle(strokeColor, startColor, endColor, strokeWidth, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        setTypeface(typeface, textStyle)
    }

    fun setGradient(strokeColor: String, startColor: String, endColor: String, strokeWidth: Float, textSize: Int) =
        setTextStyle(strokeColor, startColor, endColor, strokeWidth, textSize)

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f) return super.onDraw(canvas)
        // TextView sets the paint's colour itself, so both passes colour the text by shader.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), strokeColor, strokeColor, Shader.TileMode.CLAMP)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        super.onDraw(canvas)
        paint.shader = null
    }
}
