/*
 * Binds each entry of the word error book. A row shows the word text from the nested word object
 * and how many times it was answered wrongly, followed by the 次 suffix.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean

//记单词错题本
class ReviewWordErrorListAdapter :
    BaseQuickAdapter<BaseWordBean, BaseViewHolder>(R.layout.listitem_error) {

    override fun convert(helper: BaseViewHolder, item: BaseWordBean) {


        val wordTv=helper.getView<TextView>(R.id.wordTv)
        val errorCountTv=helper.getView<TextView>(R.id.errorCountTv)

        // When the nested word is null, the text is set to null and the view shows nothing.
        wordTv.text=item.word?.word
        errorCountTv.text="${item.wrongtimes} 次"


    }

}
