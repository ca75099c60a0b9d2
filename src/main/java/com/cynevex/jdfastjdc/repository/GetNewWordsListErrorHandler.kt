/*
 * When a request fails, closes the loading dialog and gives the result callback null, so no detail
 * of the exception is passed on.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.getNewWordsListApi] 中失败回调的命名实现。
 */
internal class GetNewWordsListErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // Null is the only failure signal the caller receives.
        function(null)
    }
}
