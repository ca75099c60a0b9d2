/*
 * Fills one ticket-package row per MallTicketBean: blind_nums shown with the 张盲盒券 suffix,
 * melon_nums as the plain number in tv_paste, and the icon loaded through GlideUtils.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MallTicketBean
import com.valmevik.ntadsdk.R as AdR

class MallTicketAdapter : BaseQuickAdapter<MallTicketBean,BaseViewHolder>(R.layout.item_mall_ticket_layout) {
    override fun convert(holder: BaseViewHolder, item: MallTicketBean) {
        holder.setText(R.id.tv_ticket_num,"${item.blind_nums}张盲盒券")
        holder.setText(R.id.tv_paste,"${item.melon_nums}")
        // The image view id is resolved through the R class imported as AdR, not this app's R.
        GlideUtils.load(item.icon, holder.getView<ImageView>(AdR.id.iv_image))
    }
}
