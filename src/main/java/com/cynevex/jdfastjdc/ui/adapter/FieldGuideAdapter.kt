/*
 * Binds atlas entries, showing the name and explanation plus two images whose sources depend on
 * whether the entry is owned. Ids without a package prefix resolve through the imported SDK R
 * class, while the layout, tv_variety and the placeholder drawable use this module's R.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.AtlasListBean
import com.valmevik.ntadsdk.R

class FieldGuideAdapter :
    BaseQuickAdapter<AtlasListBean, BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.listitem_fielguide) {
    override fun convert(holder: BaseViewHolder, item: AtlasListBean) {
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        item?.let {
            holder.setText(com.cynevex.jdfastjdc.R.id.tv_variety,"${it.name}")
            holder.setText(R.id.tv_name,"${it.explain}")
        }
        // status 1 loads the real image and the atlas background. Any other status loads the
        // not-owned image and a local yellow square. Each branch replaces both images, so a
        // recycled holder keeps no stale pictures.
        if (item?.status == 1) {
            GlideUtils.load(item?.img, iv_icon)
            GlideUtils.load(item?.atlas_img,iv_bg)

        } else {
            GlideUtils.load(item?.nothave_atlas_img, iv_icon)
            GlideUtils.load(com.cynevex.jdfastjdc.R.drawable.bg_yellow_square, iv_bg)
        }

    }

}
