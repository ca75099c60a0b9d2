/*
 * Binds achievement rows: a reward label, a progress bar with a learned/total count, and a claim
 * control whose look depends on item.status. The claim button is only styled here. Taps on it
 * reach the owner through the adapter's child-click listener. Status 2 hides the button and shows
 * the received icon and the view_hide overlay instead.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AchivementItem
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

class AchievmentAdapter : BaseQuickAdapter<AchivementItem, BaseViewHolder>(R.layout.listitem_achive) {


    init {
        // Registering the claim button makes its taps go to the adapter's child-click listener, so
        // the owner decides what a claim does.
        addChildClickViewIds(R.id.textView42)
    }


    override fun convert(holder: BaseViewHolder, item: AchivementItem) {
        val rewardIcon = holder.getView<ImageView>(R.id.imageView32)
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        val receiveIcon = holder.getView<ImageView>(R.id.imageView33)
        val receiveBtn = holder.getView<TextView>(R.id.textView42)
        holder.setText(R.id.textView36, item.words_num.toString())
        // The quantity suffix appears only above one. For example, reward_num 3 gives "name * 3",
        // while 1 or less shows the name alone.
        if (item.reward_num > 1) {
            holder.setText(R.id.textView41, item.reward_name + " * " + item.reward_num)
        } else {
            holder.setText(R.id.textView41, item.reward_name)
        }
        // getProgress turns the two counts into a 0–100 value for the bar, and the text below
        // shows the raw counts.
        progressBar.progress = getProgress(item.currentlearned_num, item.words_num)
        holder.setText(R.id.textView39, "${item.currentlearned_num}/${item.words_num}")
        //状态(0:未完成,1:已完成,2:已领取)
        when (item.status) {
            0 -> {
                holder.getView<View>(R.id.view_hide).setGone()
                receiveIcon.visibility = View.GONE
                receiveBtn.visibility = View.VISIBLE
                receiveBtn.text = "未达成"
                receiveBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_gary_theme_circle)
            }

            1 -> {
                holder.getView<View>(R.id.view_hide).setGone()
                receiveIcon.visibility = View.GONE
                receiveBtn.visibility = View.VISIBLE
                receiveBtn.text = "领取"
                receiveBtn.background = ContextCompat.getDrawable(context, R.drawable.bg_green_theme_circle)
            }

            2 -> {
                receiveIcon.visibility = View.VISIBLE
                receiveBtn.visibility = View.GONE
                holder.getView<View>(R.id.view_hide).setVisible()
            }
        }
        //加载奖励图标
        GlideUtils.load(item.reward_icon, rewardIcon)
    }


    /**
     * Returns 100 once learned reaches or passes the total, so 0/0 also gives 100. Otherwise it
     * truncates the percentage, for example 37/120 → 30.83 → 30. The double conversion keeps the
     * integer division from dropping to 0.
     */
    private fun getProgress(currentlearnedNum: Int, wordsNum: Int): Int {
        return if (currentlearnedNum >= wordsNum) {
            100
        } else {
            val progress = currentlearnedNum.toDouble() / wordsNum * 100
            progress.toInt()
        }
    }
}
