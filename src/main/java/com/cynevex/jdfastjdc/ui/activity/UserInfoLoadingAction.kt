/*
 * Shows the loading state, then requests user info and passes the optional invite callback,
 * wrapped as InviteCallbackAction, to run afterwards.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading

/** 先展示 loading，再刷新账号信息，完成后执行 invite 回调。 */
class UserInfoLoadingAction(
    private val activity: MainActivityNew,
    private val invite: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        activity.multiStateContainer.showLoading()
        activity.requestUserInfoApi(InviteCallbackAction(invite))
    }
}
