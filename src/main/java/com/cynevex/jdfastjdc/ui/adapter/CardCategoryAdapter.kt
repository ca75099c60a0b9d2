/*
 * Drives a single-selection category strip. lastCheckPos marks the checked item. clickCheckItem
 * moves the isCheck flag from the old item to the new one, refreshes both rows, scrolls the new
 * one to the centre and then runs the optional callback. convert updates lastCheckPos whenever it
 * binds a checked item, so the field follows the data after a refresh.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.CardCategoryBean
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView

class CardCategoryAdapter(val mRecyclerView: AutoScrollRecyclerView) :
    BaseQuickAdapter<CardCategoryBean, BaseViewHolder>(R.layout.item_card_category) {
    /**
     * Stays 0 until a checked item is bound or clickCheckItem runs.
     */
    var lastCheckPos = 0

    fun clickCheckItem(position: Int, invite: (() -> Unit)? = null) {
        // Tapping the already-checked position returns here, so the callback is not run.
        if (position == lastCheckPos) return
        getItem(position).isCheck = true
        getItem(lastCheckPos).apply {
            isCheck = false
        }
        // Both rows are refreshed so the old one loses its highlight and the new one gains it.
        notifyItemChanged(position)
        notifyItemChanged(lastCheckPos)
        mRecyclerView.smoothToCenter(position)//平滑滚动到选中的position
        // The callback runs last, after the check state and scroll have been updated.
        invite?.invoke()
    }

    override fun convert(holder: BaseViewHolder, item: CardCategoryBean) {
        // The left and right spacer views appear only at the first and last positions, padding the
        // two ends of the strip.
        if (holder.adapterPosition == 0) holder.getView<View>(R.id.left).setVisible() else holder.getView<View>(
            R.id.left
        ).setGone()
        if (holder.adapterPosition == data.size - 1) holder.getView<View>(R.id.right)
            .setVisible() else holder.getView<View>(
            R.id.right
        ).setGone()
        val view = holder.getView<ShapeTextView>(R.id.text)
        view.text = item.name
        if (item.isCheck) {
            // Recording the position during binding keeps lastCheckPos correct even when the
            // checked flag was set outside clickCheckItem.
            lastCheckPos = holder.adapterPosition

            view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFE4B9")).intoBackground()
            view.setTextColor(Color.parseColor("#E8A71B"))
            holder.setVisible(R.id.iv_check, true)

        } else {
            view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFBED")).intoBackground()
            view.setTextColor(Color.parseColor("#A87F71"))
            holder.setVisible(R.id.iv_check, false)
        }
    }

}
