/*
 * Shows each AllExamBean's name in a single text view; a null name is displayed as the text "null"
 * because of toString().
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AllExamBean

class StudyChooseItemAdapter: BaseQuickAdapter<AllExamBean, BaseViewHolder>(R.layout.listitem_studychoose) {
  override fun convert(holder: BaseViewHolder, item: AllExamBean) {
    item?.let { holder.setText(R.id.tv_studychoose_content, item?.name.toString()) }

  }

}
