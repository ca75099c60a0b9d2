/*
 * Stateless error handler that shows the ApiException's message as a toast.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

internal object MemberListErrorToast : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
