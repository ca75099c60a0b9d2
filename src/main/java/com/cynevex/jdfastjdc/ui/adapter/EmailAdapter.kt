/*
 * Shows each RewardBean's icon and name in listitem_email_reward rows, loading the icon through
 * GlideUtils and building every holder from a layout inflated here.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.RewardBean

class EmailAdapter : BaseQuickAdapter<RewardBean, BaseViewHolder>(R.layout.listitem_email_reward) {
    override fun convert(holder: BaseViewHolder, item: RewardBean) {
        val image = holder.getView<ImageView>(R.id.ivReward)
        GlideUtils.load(item?.icon, image)
        holder.setText(R.id.tvname, item?.rewardName)
    }

    /**
     * Inflates the row against the parent with attachToRoot false, so the layout params come from
     * the parent while the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_email_reward,parent,false)
        return BaseViewHolder(view)
    }
}
