/*
 * Receives one result through onSuccess or onFail; onEnd defaults to doing nothing.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.ApiException

interface IResponseObserver<T> {
    fun onSuccess(response: T)
    fun onEnd(){}
    fun onFail(e: ApiException)
}
