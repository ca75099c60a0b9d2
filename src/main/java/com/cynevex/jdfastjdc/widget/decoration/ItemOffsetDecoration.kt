package com.cynevex.jdfastjdc.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each item the offsets that [getItemOffsets] returns for its adapter position; null
 * leaves it without any. A non-zero [Offsets.color] paints the offset area around the item.
 */
abstract class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

    abstract fun getItemOffsets(position: Int): Offsets?

    open class Offsets {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        var color = 0
    }

    class DefaultOffsets : Offsets()

    class MutableOffsets : Offsets()

    private val paint = Paint()

    private fun offsetsOf(view: View, parent: RecyclerView): Offsets? {
        val position = parent.getChildAdapterPosition(view)
        return if (position == RecyclerView.NO_POSITION) null else getItemOffsets(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val offsets = offsetsOf(view, parent) ?: return outRect.setEmpty()
        outRect.set(offsets.left, offsets.top, offsets.right, offsets.bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in parent.children) {
            val offsets = offsetsOf(child, parent) ?: continue
            if (offsets.color == 0) continue
            paint.color = offsets.color
            // Drawn before the items, so the item covers its own part of the rectangle.
            c.drawRect((child.left - offsets.left).toFloat(), (child.top - offsets.top).toFloat(),
                (child.right + offsets.right).toFloat(), (child.bottom + offsets.bottom).toFloat(), paint)
        }
    }
}
