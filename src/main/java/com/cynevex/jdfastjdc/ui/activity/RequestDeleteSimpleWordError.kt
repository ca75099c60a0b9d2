/*
 * A stateless error callback that shows the ApiException's message in a toast and does nothing
 * else.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils

internal data object RequestDeleteSimpleWordError : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        ToastUtils.toast(it.msg)
    }
}
