/*
 * Behaves the same as GetStudyBackListErrorHandler: on failure it closes the loading dialog and
 * calls the result callback with null.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.bean.NewWordBean

/**
 * [WordRepository.getStudyBackListApi] 中另一个失败回调的命名实现。
 */
internal class GetStudyBackListErrorHandlerAlt(
    private val loadingDialog: LoadingDialog,
    private val function: (ArrayList<NewWordBean>?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        loadingDialog.dismiss()
        // The ApiException is not forwarded.
        function(null)
    }
}
