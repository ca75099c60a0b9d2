/*
 * Shows each HomeItemBean as a single image in a listitem_main_edit row. UIUtils.setImageRes
 * resolves the image from the item's imageName, using the adapter's context.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.HomeItemBean
import com.cynevex.jdfastjdc.utils.UIUtils

class MainEditAdapter : BaseQuickAdapter<HomeItemBean, BaseViewHolder>(R.layout.listitem_main_edit){
    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        UIUtils.setImageRes(context, imageView, item?.imageName)
    }
}
