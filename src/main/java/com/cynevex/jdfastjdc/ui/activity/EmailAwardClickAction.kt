/*
 * Turns a tap on the email popup's claim button into an award request for the current user's
 * email.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.cynevex.jdfastjdc.net.bean.SubTipBean
import com.cynevex.jdfastjdc.ui.dialog.EmailListPopupView
import com.cynevex.jdfastjdc.utils.LoginUtils

/** 邮件详情：点击领取邮件奖励。 */
class EmailAwardClickAction(
    private val activity: MainActivityNew,
    private val subBean: SubTipBean,
    private val emailListPopupView: EmailListPopupView
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The email id is sent as a string, and EmailAwardReceivedAction is passed as the callback
        // that refreshes tips and closes this same popup.
        activity.functionMoreRepository.getEmailAwardRecive(
            activity,
            activity.loadingDialog,
            LoginUtils.getUid(),
            subBean.id.toString(),
            EmailAwardReceivedAction(activity, emailListPopupView)
        )
    }
}
