/*
 * Binds word-book rows with name, word count and an add label. Taps on the label go to the owner
 * through the adapter's child-click listener, and the label only changes when the row is bound
 * again.
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AllExamListBean

class AddWordBookAdapter :
    BaseQuickAdapter<AllExamListBean, BaseViewHolder>(R.layout.item_addwordbook) {

    init {
        addChildClickViewIds(R.id.tv_add_book)
    }

    override fun convert(holder: BaseViewHolder, item: AllExamListBean) {
        holder.setText(R.id.tv_book_name, item?.tag)
        holder.setText(R.id.tv_book_number, "单词量：" + item?.words_number)
        // Only is_add 1 reads as added. Any other value, including 0, shows the add text.
        if (item?.is_add == 1) {
            holder.setText(R.id.tv_add_book, "已添加")
        } else {
            holder.setText(R.id.tv_add_book, "添加")
        }
    }


}
