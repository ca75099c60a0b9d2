/*
 * Shows learned words in sections, with a header row giving each section's title and word count,
 * and word rows giving the word, its meaning and its error count. The meaning switch from
 * LoginUtils is read on each bind, so notifyWordMeaning redraws the rows after that setting
 * changes.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.annotation.SuppressLint
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordLearnRecordSectionEntity
import com.cynevex.jdfastjdc.utils.LoginUtils

class WordLearnRecordAdapter : BaseSectionQuickAdapter<WordLearnRecordSectionEntity, BaseViewHolder>(
    R.layout.item_word_learn_record_header, R.layout.item_word_learn_record, null
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.fl_word_say)
    }

    /**
     * 展示意思/隐藏翻译
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyWordMeaning() {
        if (data.isEmpty()) {
            return
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WordLearnRecordSectionEntity) {
        val bean = item.day
        val mLAV = holder.getView<LottieAnimationView>(R.id.lottie_say)
        // Recycled rows may still be animating, so rewinding to the start shows the idle frame.
        mLAV.cancelAnimation()
        mLAV.progress = 0.0f
        holder.setText(R.id.tv_word, bean?.word)
        if (LoginUtils.isShowWordMeaning()) {
            holder.setGone(R.id.tv_word_desc, false).setText(R.id.tv_word_desc, bean?.wordMeaning)
        } else {
            holder.setGone(R.id.tv_word_desc, true)
        }
        // Throws if the entry has no day bean or no error count.
        val mErrorNum = bean?.errors_num!!
        // Three errors show as 错误 X3. Zero hides the label so that a recycled row does not keep an
        // old count.
        if (mErrorNum > 0) {
            holder.setText(R.id.tv_error_num, "错误 X${mErrorNum}").setGone(R.id.tv_error_num, false)
        } else {
            holder.setGone(R.id.tv_error_num, true)
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: WordLearnRecordSectionEntity) {
        // For a num of 12, the description reads 巩固训练 12词.
        helper.setText(R.id.tv_title, item.headerTitle)
            .setText(R.id.tv_desc, "巩固训练 ${item.num}词")
    }

}
