/*
 * Binds each voucher row with an icon, a count-and-name label and a price. way 1 shows melon_nums
 * as the price, and any other way shows "免费".
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.VoucherList

class VoucherAdapter: BaseQuickAdapter<VoucherList, BaseViewHolder>(R.layout.item_buy_box_voucher) {

    override fun convert(holder: BaseViewHolder, item: VoucherList) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.load(item.icon, imageView)
        // For example, blind_nums 2 and name "A" give the label "2张 A".
        holder.setText(R.id.tv_ticket_num, item.blind_nums.toString()+"张 " + item.name)
        when(item.way){
            1 -> {
                holder.setText(R.id.tv_paste, item.melon_nums.toString())
            }
            else ->{
                holder.setText(R.id.tv_paste, "免费")
            }
        }

    }

}
