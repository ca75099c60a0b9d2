/*
 * Lists record groups by day; each row holds a nested list of that day's records.
 */
package com.cynevex.jdfastjdc.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.net.bean.DateBean
import com.valmevik.ntadsdk.R

class CheeseRecordAdapter:BaseQuickAdapter<DateBean,BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.item_cheese_record_parent_layout) {
    override fun convert(holder: BaseViewHolder, item: DateBean) {
        holder.setText(com.cynevex.jdfastjdc.R.id.tv_day,item.day)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A new child adapter is built on every bind, so a recycled row never shows another day's
        // records.
        val childAdapter = CheeseRecordChildAdapter()
        childAdapter.setList(item.list)
        recyclerView.adapter = childAdapter
    }
}
