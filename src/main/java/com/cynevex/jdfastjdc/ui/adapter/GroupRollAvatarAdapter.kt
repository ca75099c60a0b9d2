/*
 * Binds group members to avatar rows with the nickname, an AvatarView built from the head-frame
 * image, the avatar and the frame background, and a selected state. Members whose is_roll is 0 are
 * greyed and drawn at half opacity. All others get full opacity and the brown text colour, so
 * every reused holder is reset either way.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.net.bean.SimpleGroupUser
import com.cynevex.jdfastjdc.widget.AvatarView
import com.valmevik.ntadsdk.R

class GroupRollAvatarAdapter :
    BaseQuickAdapter<SimpleGroupUser, BaseViewHolder>(com.cynevex.jdfastjdc.R.layout.item_juan_member_layout) {
    override fun convert(holder: BaseViewHolder, item: SimpleGroupUser) {
        item?.let {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val ivAvatar = holder.getView<AvatarView>(com.cynevex.jdfastjdc.R.id.iv_avatar)
            tvName.text = item.nickname
            // When headframe is null, both the frame image and the frame background are passed as
            // null, and the avatar path is still given.
            ivAvatar.setPath(item.headframe?.img, item?.avatar, item.headframe?.bg_img)
            if (item.is_roll == 0) {
                tvName.setTextColor(Color.parseColor("#979797"))
                tvName.alpha = 0.5f
                ivAvatar.alpha = 0.5f

            } else {
                tvName.alpha = 1f
                ivAvatar.alpha = 1f
                tvName.setTextColor(Color.parseColor("#7C2D10"))
            }
            // The selected look comes only from the bean's isSelect, so a screen changes the
            // selection by updating beans and rebinding.
            ivAvatar.setSelect(item.isSelect)
        }
    }
}
