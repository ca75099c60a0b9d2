/*
 * Turns a fetched email detail into a shown email popup whose claim button requests the award.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView
import com.cynevex.jdfastjdc.net.bean.EmailDetailBean
import com.cynevex.jdfastjdc.net.bean.SubTipBean
import com.cynevex.jdfastjdc.ui.dialog.EmailListPopupView
import com.cynevex.jdfastjdc.utils.UIUtils

/** 邮件提示：拉取邮件详情成功后展示邮件弹层。 */
class EmailDetailLoadedAction(
    private val activity: MainActivityNew,
    private val subBean: SubTipBean,
    private val img: ImageView
) : (EmailDetailBean) -> Unit {

    override fun invoke(bean: EmailDetailBean) {
        // The popup is created first so that the claim action can hold a reference to it and
        // dismiss it later.
        val emailListPopupView = EmailListPopupView(activity)
        // The handle is kept in dialogEmailTips, and the trailing lambda passed to showPopup runs
        // EmailTipRemovedAction for this email and image.
        activity.dialogEmailTips = UIUtils.showPopup(
            activity,
            emailListPopupView.setParams(
                null, bean,
                EmailAwardClickAction(activity, subBean, emailListPopupView)
            )
        ) { EmailTipRemovedAction(activity, subBean, img)() }
    }
}
