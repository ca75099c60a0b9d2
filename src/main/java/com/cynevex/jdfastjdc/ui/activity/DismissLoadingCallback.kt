/*
 * Error handler that only hides the loading dialog, if one was supplied, and otherwise ignores the
 * ApiException.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog

internal class DismissLoadingCallback(
    private val loadingDialog: LoadingDialog?
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        loadingDialog?.dismiss()
    }
}
