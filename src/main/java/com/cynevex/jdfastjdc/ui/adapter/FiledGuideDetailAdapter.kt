/*
 * Shows one image per furnitureBean in listitem_fieldguidedetail rows, loading the bean's img into
 * iv_icon through GlideUtils. The adapter takes no constructor arguments and gets its data only
 * through the base adapter's list.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.furnitureBean
import com.valmevik.ntadsdk.R

class FiledGuideDetailAdapter(
) : BaseQuickAdapter<furnitureBean, BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.listitem_fieldguidedetail) {
    override fun convert(holder: BaseViewHolder, item: furnitureBean) {
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        item?.let {
            GlideUtils.load(it.img,iv_icon)
        }
    }

}
