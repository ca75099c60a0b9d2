/*
 * Shows a list of mileage levels, each from a MultiItemBean whose data is expected to be a
 * GroupTaskListBean, in one of two layouts chosen by item type. Type 1 rows describe the first
 * reward: its text prefix, its amount and an icon whose size depends on the reward type. Type 2
 * rows offer a choice of two rewards and show only their icons. Both types show the level number
 * as 第N关 and the first task string.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupTaskListBean
import com.cynevex.jdfastjdc.net.bean.MultiItemBean
import com.cynevex.jdfastjdc.net.eum.RewardType
import com.valmevik.ntadsdk.R as AdR

/**
 * Passing null starts the adapter with an empty list, so rows appear only once data is set.
 */
class MileageMapTaskInfoAdapter : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null){

    /**
     * Type 1 is the single-reward layout and type 2 is the two-choice layout; convert handles only
     * these two values.
     */
    init {
        addItemType(1, R.layout.item_study_group_mileage_layout)
        addItemType(2, R.layout.item_study_group_mileage_layout2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        when (holder.itemViewType) {
            1 -> {
                // The safe cast gives null when data is of another type, so the texts below are
                // built from null values and no exception is thrown.
                val itemValue = (item.data as? GroupTaskListBean)
                holder.setText(R.id.tv_num, "第${itemValue?.mileage}关")
                holder.setText(AdR.id.tv_name,itemValue?.tasks?.get(0))
                //奖励的文案  处理
                val rewards = itemValue?.rewardsList?.get(0)
                val rewardType = rewards?.reward_type
                // CHEESE, DEBRIS and BLIND_BOX_VOUCHER amounts get a plus sign and every other
                // type gets an x. For example, reward_num 5 shows "+5" for cheese and "x5" for a
                // scene item.
                val rewardNum = if (rewardType == RewardType.CHEESE.id || rewardType == RewardType.DEBRIS.id || rewardType == RewardType.BLIND_BOX_VOUCHER.id) {
                    "+"+"${rewards?.reward_num}"
                } else {
                    "x"+"${rewards?.reward_num}"
                }
                // MILEAGE_VOUCHER and SCENE_UNLOCK are labelled 解锁： instead of 奖励：, so rewardNum
                // is displayed only in the final branch.
                if (rewardType == RewardType.MILEAGE_VOUCHER.id){
                    holder.setText(R.id.tv_left,"解锁：")
                    holder.setText(R.id.tv_right,"卷一卷工具")
                }else if (rewardType == RewardType.SCENE_UNLOCK.id){
                    holder.setText(R.id.tv_left,"解锁：")
                    holder.setText(R.id.tv_right,rewards?.reward_name)
                }else {
                    holder.setText(R.id.tv_left,"奖励：")
                    holder.setText(R.id.tv_right,"${rewardNum}")
                }
                var iv_icon = holder.getView<ImageView>(AdR.id.iv_icon)
                var layoutParams = iv_icon.layoutParams
                // Icon size by reward type: 26dp for cheese, debris and blind-box voucher, which
                // use local mipmaps, and for scene items; 30dp for mileage voucher; 36dp for
                // anything else, including SCENE_UNLOCK. Every branch sets the size, so a recycled
                // view never keeps the previous row's size.
                if (rewardType == RewardType.CHEESE.id) {
                    layoutParams.width = context.dpToPx(26).toInt()
                    layoutParams.height = context.dpToPx(26).toInt()
                    iv_icon.load(R.mipmap.ic_mileage_map_task_proxy1)
                }else if (rewardType == RewardType.DEBRIS.id){
                    layoutParams.width = context.dpToPx(26).toInt()
                    layoutParams.height = context.dpToPx(26).toInt()
                    iv_icon.load(R.mipmap.ic_mileage_map_task_proxy2)
                }else if (rewardType == RewardType.BLIND_BOX_VOUCHER.id){
                    layoutParams.width = context.dpToPx(26).toInt()
                    layoutParams.height = context.dpToPx(26).toInt()
                    iv_icon.load(R.mipmap.ic_mileage_map_task_proxy3)
                }else if (rewardType == RewardType.MILEAGE_VOUCHER.id){
                    layoutParams.width = context.dpToPx(30).toInt()
                    layoutParams.height = context.dpToPx(30).toInt()
                    iv_icon.load(rewards?.icon)
                }else if (rewardType == RewardType.SCENE_ITEMS.id) {
                    layoutParams.width = context.dpToPx(26).toInt()
                    layoutParams.height = context.dpToPx(26).toInt()
                    iv_icon.load(rewards?.icon)
                }
                else {
                    layoutParams.width = context.dpToPx(36).toInt()
                    layoutParams.height = context.dpToPx(36).toInt()
                    iv_icon.load(rewards?.icon)
                }
                // Assigning the params back is what requests a new layout; changing width and
                // height on the shared object alone does not.
                iv_icon.layoutParams = layoutParams
            }
            2 -> {
                val itemValue = (item.data as? GroupTaskListBean)
                holder.setText(R.id.tv_num, "第${itemValue?.mileage}关")
                holder.setText(AdR.id.tv_name, itemValue?.tasks?.get(0))
                holder.setText(AdR.id.tv_desc,"奖励：二选一")
                // Index 0 fills iv_reward1 and every later index fills iv_reward2. With more than
                // two rewards, the last one ends up in iv_reward2.
                itemValue?.rewardsList?.forEachIndexed { index, rewards ->
                    if (index == 0){
                        val iv_reward = holder.getView<ImageView>(R.id.iv_reward1)
                        iv_reward.load(rewards.icon)
                    }else{
                        val iv_reward = holder.getView<ImageView>(R.id.iv_reward2)
                        iv_reward.load(rewards.icon)
                    }
                }
            }
        }
    }
}
