/*
 * Binds each UserHamsterBean to an item_group_hamster_layout row: GlideUtils loads the avatar, the
 * name fills the text view, and a selection marker appears only when isSelect is true.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.UserHamsterBean
import com.valmevik.ntadsdk.R

class GroupHamsterAdapter : BaseQuickAdapter<UserHamsterBean, BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.item_group_hamster_layout) {

    override fun convert(holder: BaseViewHolder, item: UserHamsterBean) {
        GlideUtils.load(item.img, holder.getView<ImageView>(com.cynevex.jdfastjdc.R.id.iv_avatar))
        // This id comes from the imported SDK R class, while the other ids are fully qualified to
        // the app's R.
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(com.cynevex.jdfastjdc.R.id.tv_select, item.isSelect)
    }
}
