/*
 * Stateless error handler that toasts the ApiException message, the same as MemberListErrorToast.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

internal object SelectSitErrorToast : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
