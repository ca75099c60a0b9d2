/*
 * Closes the loading dialog and reports failure by calling the result callback with null; the
 * ApiException goes unused.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.getReviewBackListApi] 中失败回调的命名实现。
 */
internal class GetReviewBackListErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        function(null)
    }
}
