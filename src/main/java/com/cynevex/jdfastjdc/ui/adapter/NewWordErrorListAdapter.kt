/*
 * Fills each error-list row from a StudyFinishBean with its word and its error count. For example,
 * errors_num 3 shows as "3 次".
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean

class NewWordErrorListAdapter : BaseQuickAdapter<StudyFinishBean,BaseViewHolder>(R.layout.listitem_error){
    override fun convert(holder: BaseViewHolder, item: StudyFinishBean) {
        val wordTv = holder.getView<TextView>(R.id.wordTv)
        val errorCountTv = holder.getView<TextView>(R.id.errorCountTv)
        wordTv.text = item.word
        errorCountTv.text = "${item.errors_num} 次"
    }
}
