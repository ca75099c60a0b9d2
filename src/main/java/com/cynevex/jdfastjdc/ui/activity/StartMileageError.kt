/*
 * Error callback that shows the ApiException's msg as a toast through ToastUtils.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

class StartMileageError : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        ToastUtils.toast(e.msg)
    }
}
