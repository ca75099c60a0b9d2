package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The dimmed frame of the group-share crop screen: everything but the crop box is darkened. The
 * box is worked out as GroupShareCropActivity works it out: the width less 10dp a side, 1.23 times
 * as high, at most the height less twice its bottom 17.8%, vertically centred.
 */
class CutStableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(153, 0, 0, 0) }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        var boxWidth = width - 20 * resources.displayMetrics.density
        var boxHeight = boxWidth * 1.23f
        val maxHeight = height - (height - (height * 0.822f).toInt()) * 2f
        if (boxHeight > maxHeight) {
            boxHeight = maxHeight
            boxWidth = boxHeight / 1.23f
        }
        val left = (width - boxWidth) / 2
        val top = (height - boxHeight) / 2
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRect(left, top, left + boxWidth, top + boxHeight, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
