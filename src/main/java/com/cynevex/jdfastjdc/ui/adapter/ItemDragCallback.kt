/*
 * Only vertical drag is enabled. Each onMove swaps two rows in the adapter's own list and tells
 * the RecyclerView, so the list keeps the dragged order as the row passes the others.
 */
package com.cynevex.jdfastjdc.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Long-press and drag a row up or down to move it; the adapter's data takes the new order.
 */
class ItemDragCallback(private val adapter: BaseQuickAdapter<*, *>) : ItemTouchHelper.Callback() {

    /**
     * Up and down are the drag flags. Swipe flags are 0, so rows are never swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A position can be NO_POSITION while a layout update is pending. Returning false leaves
        // the row in place.
        if (from !in adapter.data.indices || to !in adapter.data.indices) return false
        // onMove fires for each row passed, so swaps chain: dragging a in [a, b, c] down two rows
        // gives [b, a, c], then [b, c, a].
        Collections.swap(adapter.data, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
