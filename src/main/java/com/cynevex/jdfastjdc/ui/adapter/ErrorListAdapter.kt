/*
 * Lists SpellWordBean words beside the number of times each was answered wrongly.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.SpellWordBean

class ErrorListAdapter: BaseQuickAdapter<SpellWordBean, BaseViewHolder>(R.layout.listitem_error){
    override fun convert(holder: BaseViewHolder, item: SpellWordBean) {
        val tvWord = holder.getView<TextView>(R.id.wordTv)
        val tvErrorCount = holder.getView<TextView>(R.id.errorCountTv)
        tvWord.text = item.word
        // A wrongtime of 3 is shown as "3 次".
        tvErrorCount.text = "${item.wrongtime} 次"
    }
}
