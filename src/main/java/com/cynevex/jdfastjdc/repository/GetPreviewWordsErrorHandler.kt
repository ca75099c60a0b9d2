/*
 * Adapts the request's failure callback to a no-argument onFail and drops the ApiException.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException

/**
 * [WordRepository.getPreviewWords] 中失败回调的命名实现。
 */
internal class GetPreviewWordsErrorHandler(
    private val onFail: () -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        onFail()
    }
}
