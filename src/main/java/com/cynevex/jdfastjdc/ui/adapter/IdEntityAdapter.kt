/*
 * Binds each IdEntityBean to a listitem_identity row, showing only its name in titleTv; no other
 * field of the bean is read.
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IdEntityBean

class IdEntityAdapter : BaseQuickAdapter<IdEntityBean, BaseViewHolder>(R.layout.listitem_identity) {
    override fun convert(holder: BaseViewHolder, item: IdEntityBean) {
        holder.setText(R.id.titleTv, item?.name)
    }
}
