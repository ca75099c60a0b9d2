/*
 * When a request fails, closes the loading dialog and calls the result callback with null,
 * ignoring the ApiException.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.getStudyBackListApi] 中失败回调的命名实现。
 */
internal class GetStudyBackListErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // The caller must treat null as failure.
        function(null)
    }
}
