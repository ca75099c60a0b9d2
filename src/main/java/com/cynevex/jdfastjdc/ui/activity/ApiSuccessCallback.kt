/*
 * Handles a successful group-detail response: when data is present it dismisses the loading
 * dialog, hands the bean to the optional follow-up, and finishes the activity if isFinish is set.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.GroupDetailBean

internal class ApiSuccessCallback(
    private val loadingDialog: LoadingDialog?,
    private val invite: ((GroupDetailBean) -> Unit)?,
    private val isFinish: Boolean,
    private val activity: Activity
) : (BaseBean<GroupDetailBean>) -> Unit {
    override fun invoke(it: BaseBean<GroupDetailBean>) {
        // A null data field skips every step, so the loading dialog stays visible.
        it.data?.let { bean ->
            loadingDialog?.dismiss()
            invite?.invoke(bean)
            if (isFinish) {
                activity.finish()
            }
        }
    }
}
