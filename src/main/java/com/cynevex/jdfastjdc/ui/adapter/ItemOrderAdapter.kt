package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R

/**
 * The sections of the word detail page (roots and affixes, phrases, derived words) in the order
 * they show; [ItemDragCallback] reorders them.
 */
class ItemOrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_order) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
