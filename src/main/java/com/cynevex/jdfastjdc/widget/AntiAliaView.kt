/*
 * Image view that turns on anti-aliasing and bitmap filtering for everything it draws.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class AntiAliaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):  AppCompatImageView(context, attrs, defStyleAttr){
    override fun onDraw(canvas: Canvas?) {
        // The filter is set on every draw before the image is drawn, so a scaled bitmap is
        // smoothed. The first argument, 0, clears no paint flags, and a null canvas gets no
        // filter.
        canvas?.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        super.onDraw(canvas)
    }
}
