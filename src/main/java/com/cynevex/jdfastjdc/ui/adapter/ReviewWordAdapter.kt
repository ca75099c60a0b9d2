/*
 * Shows answer choices that can be picked only once. A tap colours the chosen row by its isYes
 * value and reports the result to the listener. After one second the whole list is rebound, so
 * only rows with isYes equal to 1 keep the correct background. The adapter-wide checkAnswer flag
 * blocks further taps until the caller sets it back to false.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ReviewSimpleBean

class ReviewWordAdapter :
    BaseQuickAdapter<ReviewSimpleBean, BaseViewHolder>(R.layout.item_rememberword) {


    /**
     * Shared by every row, not kept per item: once any row is tapped, all rows ignore taps until a
     * caller resets it.
     */
    var checkAnswer :Boolean?=false

    private var onItemClick: OnItemClick? = null


    override fun convert(helper: BaseViewHolder, item: ReviewSimpleBean) {

        helper.getView<TextView>(R.id.tvAnswerContent)
            .text = item.word

        helper.itemView.setOnSingleClickListener {

            //只能选择一次
            if (checkAnswer==true){
                return@setOnSingleClickListener
            }

            checkAnswer = true


            // Null and every non-zero value take the correct style here; only 0 takes the wrong
            // style.
            if (item.isYes == null || item.isYes != 0){
                helper.getView<TextView>(R.id.tvAnswerContent)
                    .setBackgroundResource(R.drawable.shape_wordlist_answer_true)
            }else{
                helper.getView<TextView>(R.id.tvAnswerContent)
                    .setBackgroundResource(R.drawable.shape_wordlist_answer_false)
            }

            // Sends the raw isYes value, which may be null, together with the holder's current
            // adapter position.
            onItemClick?.onResult2(item.isYes,helper.adapterPosition)
            // The one-second delay keeps the tapped colour visible before the rebind below
            // repaints all rows.
            helper.itemView.postDelayed({
                notifyDataSetChanged()
            },1000)
        }

        // After answering, rows with isYes exactly 1 show as correct. Every other row, including a
        // wrong pick or a null-valued one, goes back to the plain background.
        if (checkAnswer==true &&item.isYes!=null&&item.isYes==1){
            helper.getView<TextView>(R.id.tvAnswerContent)
                .setBackgroundResource(R.drawable.shape_wordlist_answer_true)
            return
        }

        helper.getView<TextView>(R.id.tvAnswerContent)
            .setBackgroundResource(R.drawable.shape_wordlist_answer)


    }


    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }


    interface OnItemClick {

        fun onResult2(isYes: Int?, position: Int)
    }

}
