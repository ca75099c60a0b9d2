package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.CommonDynamicWord

/**
 * The stock phrases a member can post to the group's feed; the last row has no divider.
 */
class ItemDynamicCommonWordsAdapter :
    BaseQuickAdapter<CommonDynamicWord, BaseViewHolder>(R.layout.item_text_dynamicnormalword) {
    override fun convert(holder: BaseViewHolder, item: CommonDynamicWord) {
        holder.setText(R.id.tv_content, item.content)
        holder.setGone(R.id.view_line, holder.bindingAdapterPosition == data.size - 1)
    }
}
