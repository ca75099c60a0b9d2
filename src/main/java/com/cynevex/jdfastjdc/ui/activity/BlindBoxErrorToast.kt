/*
 * Shows the message carried by a failed blind box API call as a toast and does nothing else.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

object BlindBoxErrorToast : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
