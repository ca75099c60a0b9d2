/*
 * Binds RollIcon tools with the name, a circle-cropped icon, a lock badge and a highlight
 * background that marks the selected tool. Every branch sets the badge and the highlight
 * explicitly, so recycled holders don't keep an old lock or selection.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.RollIcon
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.valmevik.ntadsdk.R

class GroupRollToolsAdapter :
    BaseQuickAdapter<RollIcon, BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.item_juan_tool_layout) {
    override fun convert(holder: BaseViewHolder, item: RollIcon) {
        item?.let {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val ivAvatar = holder.getView<ImageView>(com.cynevex.jdfastjdc.R.id.iv_avatar)
            val viewBg = holder.getView<ImageView>(com.cynevex.jdfastjdc.R.id.background)
            tvName.text = it.name
            GlideUtils.loadCircle(it.icon, ivAvatar)
            // The lock is gone whenever unlock is non-zero, so unlock 0 shows the badge and unlock
            // 1 hides it.
            holder.setGone(com.cynevex.jdfastjdc.R.id.iv_lock, it.unlock != 0)
            // Comparing with true makes a null isSelect count as unselected, which hides the
            // highlight.
            if (it.isSelect == true) {
                viewBg.setVisible()
            } else {
                viewBg.setGone()
            }
        }

    }
}
