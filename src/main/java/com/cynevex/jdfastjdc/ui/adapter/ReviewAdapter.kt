/*
 * Shows review options in the item_rememberword layout, one ReviewSimpleBean per row, and accepts
 * one answer tap for the whole list. The first tap latches checkAnswer, gives the tapped row the
 * true or false background by isYes and reports it. A second later all rows are rebound, so the
 * answer stays shown.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ReviewSimpleBean

class ReviewAdapter : BaseQuickAdapter<ReviewSimpleBean, BaseViewHolder>(R.layout.item_rememberword) {
    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    interface OnItemClick {
        fun onResult(isYes: Int?, position: Int)
    }

    private var onItemClick: OnItemClick? = null
    /**
     * Once true it blocks all further taps; nothing in this class sets it back to false.
     */
    var checkAnswer: Boolean? = false
    override fun convert(holder: BaseViewHolder, item: ReviewSimpleBean) {
        val view = holder.getView<TextView>(R.id.tvAnswerContent)
        // The row's original background is cached in a view tag on first bind, or Unit when it has
        // none, so later binds can restore it; the as? Drawable cast turns Unit into null.
        val defaultBg = view.getTag(R.id.tvAnswerContent)
            ?: (view.background ?: Unit).also { view.setTag(R.id.tvAnswerContent, it) }
        view.text = if (item.type == 3) item.word else item.simple
        holder.itemView.setOnSingleClickListener {

            if (checkAnswer == true) return@setOnSingleClickListener
            checkAnswer = true
            // Any nonzero isYes counts as right on tap, but after the refresh only isYes 1 is
            // given the true background.
            if (item.isYes != 0) {
                view.setBackgroundResource(R.drawable.shape_wordlist_answer_true)
                onItemClick?.onResult(item.isYes, holder.adapterPosition)
            } else {
                view.setBackgroundResource(R.drawable.shape_wordlist_answer_false)
                onItemClick?.onResult(item.isYes, holder.adapterPosition)
            }
            holder.itemView.postDelayed({
                notifyDataSetChanged()
            }, 1000)

        }
        // After answering, rows other than isYes 1 keep their current background, so a wrongly
        // tapped row still shows false.
        if(checkAnswer==true && item.isYes==1){
            view.setBackgroundResource(R.drawable.shape_wordlist_answer_true)
        } else if (checkAnswer != true) {
            view.background = defaultBg as? Drawable
        }

    }
}
