/*
 * Binds each textbook entry to a row showing a cover image, a tag, a learned count, a progress bar
 * and a finished label. It also registers the study, progress, reset and delete views for child
 * click callbacks. While the current entry is bound, it copies that entry's exam and tag into
 * LoginUtils.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.utils.LoginUtils

/**
 *教材数据
 */
class CutBookAdapter : BaseQuickAdapter<MyExamBean, BaseViewHolder>(R.layout.listitem_cut_book) {

    init {
        addChildClickViewIds(R.id.btnStudy)
        addChildClickViewIds(R.id.progressBar)
        addChildClickViewIds(R.id.tvReset, R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: MyExamBean) {
        val textNumber = holder.getView<TextView>(R.id.tvLearnedNumber)
        val imgStart = holder.getView<ImageView>(R.id.img_instudy)
        val textView = holder.getView<TextView>(R.id.examTv)
        val exam2Tv = holder.getView<TextView>(R.id.exam2Tv)
        val progressBar = holder.getView<ProgressBar>(com.valmevik.ntadsdk.R.id.progressBar)
        val img = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.load(item?.img, img)
        // The minimum visible progress is 4% of words_number, truncated. For 250 words, 250 × 0.04
        // gives 10, so a learned_number from 1 to 10 draws as 10 and small starts stay visible. A
        // value of 0 draws nothing, and larger values draw as they are. Below 25 words the minimum
        // is 0, so the range 1..0 is empty and the real value is used.
        val tag = item?.words_number!! * 0.04
        val minimum = tag.toInt()
        progressBar.max = item.words_number
        val minNumber = if (item.learned_number in 1..minimum) {
            minimum
        } else {
            item.learned_number
        }
        progressBar.progress = minNumber
        // The text shows the real learned count, not the raised bar value.
        textNumber.text = "已学${item.learned_number}/${item.words_number}"
        textView.text = item.tag.toString()
        exam2Tv.text = "已学完"
        exam2Tv.visibility = View.GONE
        // The row with current == 1 shows the in-study icon and hides the study button. Each bind
        // of that row overwrites cur_exam and cur_exam_tag.
        if (item.current == 1) {
            imgStart.visibility = View.VISIBLE
            holder.setGone(R.id.btnStudy,true)
            LoginUtils.cur_exam = item.exam.toString()
            LoginUtils.cur_exam_tag = item.tag.toString()
        } else {
            imgStart.visibility = View.GONE
            holder.setGone(R.id.btnStudy,false)
        }
        // Only 1 shows the finished label; any other value hides it.
        when (item.is_over()) {
            1 -> {
                exam2Tv.visibility = View.VISIBLE
            }
            else -> {
                exam2Tv.visibility = View.GONE
            }
        }
    }
}
