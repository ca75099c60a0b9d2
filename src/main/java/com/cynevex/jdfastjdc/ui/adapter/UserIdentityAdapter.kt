/*
 * Lists user identity grades and highlights one row: the row at adapter position selPosition gets
 * shape_yellow_10, and every other row gets shape_word_bt.
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.UserIdentityBean

class UserIdentityAdapter : BaseQuickAdapter<UserIdentityBean, BaseViewHolder>(R.layout.item_useridentity){
    /**
     * The default 0 highlights the first row. After changing this value, notify the adapter so the
     * backgrounds are redrawn.
     */
    var selPosition = 0

    override fun convert(holder: BaseViewHolder, item:  UserIdentityBean) {
        holder.setText(R.id.tv_grade,item?.name)
        if (selPosition == holder.adapterPosition){
            holder.setBackgroundResource(R.id.room,R.drawable.shape_yellow_10)
        }else{
            holder.setBackgroundResource(R.id.room,R.drawable.shape_word_bt)
        }
    }
}
