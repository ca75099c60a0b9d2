/*
 * Binds exam-book rows and handles the add/remove toggle itself. A tap first compares the row's
 * exam with LoginUtils.cur_exam and refuses with a toast if they match. Otherwise it reports 0
 * (remove) or 1 (add) and the row's layout position to the registered OnItemClick. It then flips
 * item.is_add and restyles the button in place, without a notify call. If no listener is set, the
 * local state still flips.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AllExamListBean
import com.cynevex.jdfastjdc.utils.LoginUtils

class AllExamAdapter : BaseQuickAdapter<AllExamListBean, BaseViewHolder>(R.layout.listitem_all_exam) {


    /**
     * Null until setOnItemClick is called. While null, taps change only the item and the button.
     */
    private var onItemClick: OnItemClick? = null


    interface OnItemClick {
        fun onResult(
            type: Int,//0 删除 1 添加
            position: Int
        )
    }


    /**
     * Replaces any earlier listener, so only one owner receives results.
     */
    fun setOnItemClick(onClick: OnItemClick) {
        this.onItemClick = onClick
    }

    override fun convert(holder: BaseViewHolder, item: AllExamListBean) {
        val examNameTv = holder.getView<TextView>(R.id.examNameTv)
        val examTv = holder.getView<TextView>(R.id.examTv)
        val wordsNumberTv = holder.getView<TextView>(R.id.wordsNumberTv)
        val addExamTv = holder.getView<TextView>(R.id.addExamTv)
        examNameTv.text = item?.exam
        examTv.text = item?.tag
        wordsNumberTv.text = "${item?.words_number}词"
        //是否已添加词本（1：已添加，0：未添加）
        if (item?.is_add == 1) {
            addExamTv.text = "已添加"
            // Clears the plus icon explicitly, because a recycled holder may still carry it from
            // an unadded row.
            addExamTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            addExamTv.background = ContextCompat.getDrawable(context, R.drawable.shape_added_exam)
        } else {
            addExamTv.text = "添加"
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_add_exam)
            addExamTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            addExamTv.background = ContextCompat.getDrawable(context, R.drawable.shape_add_exam)
        }
        // The listener is reassigned on every bind, so it captures this row's item and holder
        // rather than a recycled one's.
        addExamTv.setOnSingleClickListener {
            val curExam = LoginUtils.cur_exam
            //当前考试词本
            if (curExam == item?.exam) {
                ToastUtils.toast("不能删除正在使用的词本", R.mipmap.tanhao)
                return@setOnSingleClickListener
            }
            if (item?.is_add == 1) {
                // The callback fires before is_add flips, so an owner reading the item at this
                // position still sees it as added.
                onItemClick?.onResult(0, holder.layoutPosition)
                // Writing to the item keeps the new state when the row scrolls off and is bound
                // again.
                item.is_add = 0
                addExamTv.text = "添加"
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_add_exam)
                addExamTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                addExamTv.background = ContextCompat.getDrawable(context, R.drawable.shape_add_exam)
            } else {
                onItemClick?.onResult(1, holder.layoutPosition)
                item?.is_add = 1
                addExamTv.text = "已添加"
                addExamTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                addExamTv.background = ContextCompat.getDrawable(context, R.drawable.shape_added_exam)
            }
        }
    }
}
