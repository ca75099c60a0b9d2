/*
 * Handles a failed request by closing the loading dialog and then calling the result callback with
 * null; the ApiException is ignored.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.addDataByNet] 中失败回调的命名实现。
 */
internal class AddDataByNetErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // Null, not an empty list, is how the caller learns of the failure.
        function(null)
    }
}
