/*
 * Callback for a claimed email award: it refreshes the tip data, then dismisses the email popup
 * the claim came from.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.dialog.EmailListPopupView

/** 邮件奖励领取回调：刷新提示并关闭邮件弹层。 */
class EmailAwardReceivedAction(
    private val activity: MainActivityNew,
    private val emailListPopupView: EmailListPopupView
) : () -> Unit {

    override fun invoke() {
        activity.getTip()
        emailListPopupView.smartDismiss()
    }
}
