/*
 * Builds and shows the group share popup: it collects mileage, scene name, share URL, bitmap and
 * open flag from the activity, copies the group code, logs a share event, then shows
 * StudyGroupShareView with the activity's share listener.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.StudyGroupShareView
import com.cynevex.jdfastjdc.utils.UIUtils

internal class ShareCallback(
    private val activity: LearnGroupSittingActivity
) : () -> Unit {

    override fun invoke() {
        val currentMile = activity.getCurrentMile()
        val bean = activity.bean
        val name = bean?.groupScene?.name
        val shareUrl = bean?.shareUrl
        val bitmap = activity.getShareBitmpa()
        // A missing bean still opens the popup, with isOpen set to 0 and a null scene name.
        val isOpen = bean?.is_open ?: 0
        val group_code = bean?.group_code ?: ""
        activity.copytext(group_code)
        reportUMEvent("v2_team_share", "小组成员详情邀请")
        UIUtils.showPopupWithAnim(
            activity,
            StudyGroupShareView(activity).setParams(
                currentMile,
                name,
                shareUrl ?: "",
                bitmap,
                isOpen,
                activity.shareListener
            )
        )
    }

}
