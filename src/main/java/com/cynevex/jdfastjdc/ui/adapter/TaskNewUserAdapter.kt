/*
 * Binds each new-user task row with its title, reward text, circular icon and an action button
 * whose look depends on the task status. Statuses 0 and 1 show the tv_get button with its own
 * background and label, and keep every child of the row fully opaque. Status 2 hides the button,
 * shows iv_finish_get, switches the row background and dims its children to 0.4. Taps on tv_get
 * reach the host through the adapter's child click listener.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.TaskNewUserListBean
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

class TaskNewUserAdapter :
    BaseQuickAdapter<TaskNewUserListBean, BaseViewHolder>(R.layout.item_newuser_task) {
    init {
        // Registering tv_get lets BaseQuickAdapter pass its taps to the child click listener the
        // caller sets, with the row position.
        addChildClickViewIds(R.id.tv_get)
    }

    override fun convert(holder: BaseViewHolder, item: TaskNewUserListBean) {
        var tvTitle = holder.getView<TextView>(R.id.tv_title)
        var tvDesc = holder.getView<TextView>(R.id.tv_desc)
        var tvGet = holder.getView<TextView>(R.id.tv_get)
        var imgIcon = holder.getView<ImageView>(R.id.img_icon)
        tvTitle.text = item.name
        tvDesc.text = item.rewards_detail
        GlideUtils.loadCircle(item.icon, imgIcon)
        // Any status other than 0, 1 or 2 matches no branch, so a recycled row keeps the button,
        // background and alpha of whatever it showed last.
        when (item.status) {
            //去完成
            0 -> {
                tvGet.background = ContextCompat.getDrawable(context,R.drawable.shape_lingqu3)
                tvGet.text = "去完成"
                // Here true hides the finished mark, which a recycled status-2 row may still be
                // showing.
                holder.setGone(R.id.iv_finish_get,true)
                tvGet.setVisible()
                holder.getView<ConstraintLayout>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.shape_hole_retangle)
                // The alpha must be reset to 1 because status 2 dims every child, and a recycled
                // holder would otherwise stay dimmed.
                holder.getView<ViewGroup>(R.id.cl_root).children.forEach {
                    it.alpha = 1f
                }
            }
            1 -> { //去领取
                tvGet.background = ContextCompat.getDrawable(context,R.drawable.shape_lingqu1)
                tvGet.text = "领取"
                holder.setGone(R.id.iv_finish_get,true)
                tvGet.setVisible()
                holder.getView<ConstraintLayout>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.shape_hole_retangle)
                holder.getView<ViewGroup>(R.id.cl_root).children.forEach {
                    it.alpha = 1f
                }
            }
            2 -> { //已领取
                tvGet.background = ContextCompat.getDrawable(context,R.drawable.shape_lingqu2)
                tvGet.text = "已领取"
                // Here false shows the finished mark in place of the hidden button.
                holder.setGone(R.id.iv_finish_get,false)
                tvGet.setGone()
                holder.getView<ConstraintLayout>(R.id.cl_root)
                    .setBackgroundResource(R.drawable.shape_hole_retangled)
                holder.getView<ViewGroup>(R.id.cl_root).children.forEach {
                    it.alpha = 0.4f
                }
            }

        }
    }
}
