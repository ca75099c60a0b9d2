/*
 * Shows the activity reward popup for a batch of NPC rewards and stores its handle in
 * dialogActiveTips.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView
import com.cynevex.jdfastjdc.net.bean.RewardBatchBean
import com.cynevex.jdfastjdc.ui.dialog.RewardMoreView
import com.cynevex.jdfastjdc.utils.UIUtils

/** NPC 提示：活动奖励列表非空时展示奖励弹层。 */
class NpcRewardBatchAction(
    private val activity: MainActivityNew,
    private val img: ImageView
) : (RewardBatchBean) -> Unit {

    override fun invoke(bean: RewardBatchBean) {
        // A null or empty rewardsList shows nothing and leaves the tip untouched.
        if (bean.rewardsList.isNullOrEmpty()) return

        val rewardMoreView = RewardMoreView(activity).setData(bean.rewardsList, bean.title, "活动奖励")
        // The trailing lambda runs NpcTipImageAction, which clears the activity tip.
        activity.dialogActiveTips = UIUtils.showPopup(activity, rewardMoreView) { NpcTipImageAction(activity, img)() }
    }
}
