/*
 * Binds NoticeBean rows into item_notice_layout: time, title and subtitle text, an image loaded
 * through GlideUtils, and a join button whose label and enabled state depend on the notice type.
 * tv_join is registered as a child click view, so taps on it reach the host through the adapter's
 * child-click listener rather than the row click.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NoticeBean

class NoticeAdapter : BaseQuickAdapter<NoticeBean,BaseViewHolder>(R.layout.item_notice_layout) {

    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(com.valmevik.ntadsdk.R.id.tv_time,item.time)
        holder.setText(com.valmevik.ntadsdk.R.id.tv_title,item.title)
        holder.setText(R.id.tv_subtitle,item.subtitle)
        GlideUtils.load(item.image,holder.getView<ImageView>(com.valmevik.ntadsdk.R.id.iv_image))

                // Types other than 1 and 2 leave the button text and enabled state as they were.
                // Type 1 always enables the button.
                when(item.type){
                    1 -> {
                        holder.setEnabled(R.id.tv_join,true)
                        holder.setText(R.id.tv_join,"立即查看")
                    }
                    2 ->{
                        // For type 2, only isover 0 enables the button. isover 1 shows the ended
                        // label, and any other isover value shows the join label with the button
                        // disabled.
                        holder.setEnabled(R.id.tv_join,item.isover==0)
                        holder.setText(R.id.tv_join,if(item.isover==1)"活动结束" else "点击参加")
                    }
        }


    }
}
