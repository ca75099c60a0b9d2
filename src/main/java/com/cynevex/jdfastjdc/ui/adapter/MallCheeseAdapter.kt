/*
 * Fills one cheese-package row per MallCheeseBean: the melon_nums amount followed by 奶酪, the money
 * text, the present badge and count, and an icon loaded through GlideUtils.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MallCheeseBean
import com.valmevik.ntadsdk.R as AdR

class MallCheeseAdapter : BaseQuickAdapter<MallCheeseBean,BaseViewHolder>(R.layout.item_mall_cheese_layout) {
    override fun convert(holder: BaseViewHolder, item: MallCheeseBean) {
        holder.setText(R.id.tv_desc,"${item.melon_nums}奶酪")
        holder.setText(R.id.tv_money,item.money)
        // The present block is visible only when is_present equals exactly 1, but tv_present_num
        // is still filled in every case.
        holder.setVisible(R.id.ll_present,item.is_present==1)
        holder.setText(R.id.tv_present_num,"${item.present_nums}")
        GlideUtils.load(item.icon, holder.getView<ImageView>(AdR.id.iv_image))
    }
}
