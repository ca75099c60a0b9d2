/*
 * Adapts a no-argument failure callback into an ApiException handler that ignores the exception.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.exception.ApiException

internal class ApiFailureHandler(private val onFail: () -> Unit) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        onFail()
    }
}
