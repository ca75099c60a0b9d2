/*
 * Binds DailyTaskBean rows to item_daily_layout, choosing colours, visibility, button text and the
 * reward count from the bean's flags. Each branch of convert sets its own backgrounds, colours,
 * visibility and alpha, so a recycled holder takes on the current task's look. The
 * tv_get_or_complete button is registered as a child click view, so its taps go to the child-click
 * listener that the owning screen sets on the adapter.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.DailyTaskBean

class DailyTaskAdapter :
    BaseQuickAdapter<DailyTaskBean, BaseViewHolder>(R.layout.item_daily_layout) {

    init {
        // Registering the id here routes taps on the button through the adapter's item-child click
        // callback, separate from a tap on the whole row.
        addChildClickViewIds(R.id.tv_get_or_complete)
    }

    override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
        val clItemContainer = holder.getView<ConstraintLayout>(R.id.cl_item_container)
        val ivJlImage = holder.getView<ImageView>(R.id.iv_jl_image)
        val tvJL = holder.getView<TextView>(R.id.tv_jl)
        val tvJLNum = holder.getView<TextView>(R.id.tv_jl_num)
        holder.setText(com.valmevik.ntadsdk.R.id.tv_title, item.name)
        GlideUtils.load(item.reward_icon, ivJlImage)
        // is_reward 1 marks a task whose reward is already taken: the row turns grey, the
        // container and reward icon drop to half opacity, and the finished icon replaces the
        // action button.
        if (item.is_reward == 1) {
            holder.setVisible(R.id.iv_finish_get, true)
            holder.setVisible(R.id.tv_get_or_complete, false)
            holder.setTextColor(com.valmevik.ntadsdk.R.id.tv_title, Color.parseColor("#D0D0D0"))
            clItemContainer.setBackgroundResource(R.mipmap.ic_task_item_uncheck)
            tvJL.setTextColor(Color.parseColor("#D0D0D0"))
            tvJLNum.setTextColor(Color.parseColor("#D0D0D0"))
            clItemContainer.alpha = 0.5f
            ivJlImage.alpha = 0.5f
        } else {
            clItemContainer.setBackgroundResource(R.mipmap.ic_task_item)
            holder.setVisible(R.id.iv_finish_get, false)
            holder.setVisible(R.id.tv_get_or_complete, true)
            holder.setTextColor(com.valmevik.ntadsdk.R.id.tv_title, Color.parseColor("#7C2D10"))
            tvJL.setTextColor(Color.parseColor("#FFAF00"))
            tvJLNum.setTextColor(Color.parseColor("#FFAF00"))
            clItemContainer.alpha = 1f
            // The container and each direct child go back to full opacity, which undoes the half
            // alpha a reused holder may carry from a claimed row.
            clItemContainer.children.forEach {
                it.alpha = 1f
            }
            // status 1 gives the claim label and the get background, and every other status gives
            // the go-complete label and background.
            if (item.status == 1) {
                //可领奖
                holder.setText(R.id.tv_get_or_complete, "领取")
                holder.setBackgroundResource(
                    R.id.tv_get_or_complete,
                    R.drawable.shape_daily_get_bg
                )
            } else {
                holder.setText(R.id.tv_get_or_complete, "去完成")
                holder.setBackgroundResource(
                    R.id.tv_get_or_complete,
                    R.drawable.shape_daily_com_bg
                )
            }
        }
        // Only reward types 0, 2 and 3 show a count, so rewardnum 50 reads "+50". Any other type
        // clears the text so a reused row shows no stale number.
        when (item.rewardtype) {
            0, 2, 3 -> {
                holder.setText(R.id.tv_jl_num, "+${item.rewardnum}")
            }
            else -> {
                holder.setText(R.id.tv_jl_num, "")
            }
        }

    }


}
