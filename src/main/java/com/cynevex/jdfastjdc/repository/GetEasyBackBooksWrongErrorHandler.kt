/*
 * Ignores the ApiException, closes the loading dialog, then passes null to the result callback.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.getEasyBackBooksWrongApi] 中失败回调的命名实现。
 */
internal class GetEasyBackBooksWrongErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // Dismissing first means the dialog is gone before the caller sees null.
        function(null)
    }
}
