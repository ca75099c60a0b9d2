/*
 * Binds one record row with its description, its time and a signed amount.
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.net.bean.Record
import com.valmevik.ntadsdk.R

class CheeseRecordChildAdapter:BaseQuickAdapter<Record,BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.item_cheese_record_child_layout) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tv_description,item.description)
        holder.setText(com.cynevex.jdfastjdc.R.id.tv_time,item.time)
        val number = item.number
        // Positive numbers get a leading plus, so 5 shows as "+5". Zero shows as "0", and negative
        // numbers keep their own minus sign, for example "-3".
        holder.setText(com.cynevex.jdfastjdc.R.id.tv_cheese, if (number > 0) "+$number" else "$number")
    }
}
