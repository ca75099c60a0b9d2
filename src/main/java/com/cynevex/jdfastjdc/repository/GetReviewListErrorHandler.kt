/*
 * Closes the loading dialog and then calls the callback with a null ReviewVersionBean.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.ReviewVersionBean

/**
 * [WordRepository.getReviewListApi] 中失败回调的命名实现。
 */
internal class GetReviewListErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val function: (ReviewVersionBean?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // Null stands for failure, and the exception is dropped.
        function(null)
    }
}
