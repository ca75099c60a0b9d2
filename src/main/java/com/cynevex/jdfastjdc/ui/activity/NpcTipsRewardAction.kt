/*
 * Reward callback that does nothing when the batch's reward list is null or empty. Otherwise it
 * shows a popup of those rewards and the title, and stores the dialog on the activity. Closing
 * that popup runs NpcTipsVocabularyAction, so the vocabulary tip is updated only after the popup
 * is dismissed.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView

import com.cynevex.jdfastjdc.net.bean.RewardBatchBean
import com.cynevex.jdfastjdc.ui.dialog.RewardMoreView
import com.cynevex.jdfastjdc.utils.UIUtils

internal class NpcTipsRewardAction(private val activity: MainActivityNew,
                                   private val img: ImageView
) : (RewardBatchBean) -> Unit {
    override fun invoke(it: RewardBatchBean) {
        if (!it.rewardsList.isNullOrEmpty()) {
            activity.dialogAchivementTips = UIUtils.showPopup(activity,
                RewardMoreView(activity)
                    .setData(it.rewardsList, it.title),
                onDismiss = NpcTipsVocabularyAction(activity, img)
            )
        }
    }
}
