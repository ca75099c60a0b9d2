/*
 * Sends the edited group name and open flag to updateGroupInfo for the current user and group,
 * showing the activity's loading dialog, and passes success to UpdateNameCallback to refresh the
 * screen.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.LoginUtils

internal class UpdateGroupNameCallback(
    private val activity: LearnGroupSittingActivity
) : (String, Int) -> Unit {
    override fun invoke(groupName: String, isOpen: Int) {
        // Without a bean or groupId, no request is made and nothing changes.
        activity.bean?.groupId?.let { groupId ->
            apiService().updateGroupInfo(
                LoginUtils.uid,
                isOpen,
                groupId,
                groupName
            ).onCallback(
                activity, activity.loadingDialog,
                successCallback = UpdateNameCallback(activity, groupName, isOpen)
            )
        }

    }

}
