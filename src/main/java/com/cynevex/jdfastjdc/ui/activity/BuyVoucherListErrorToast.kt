/*
 * Shows the error message from a failed voucher list request as a toast.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

object BuyVoucherListErrorToast : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
