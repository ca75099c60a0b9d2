// Stand-in for BRV (com.drake.brv): a RecyclerView adapter set up by model type, with its helpers.
package com.drake.brv.item

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A gap between neighbouring items, across the list's direction of scroll. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1

    /** The gap, in dp when [dp] is true, else in px. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = size else outRect.bottom = size
    }
}
