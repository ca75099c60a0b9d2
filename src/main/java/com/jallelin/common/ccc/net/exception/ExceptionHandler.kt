package com.jallelin.common.ccc.net.exception

import retrofit2.HttpException
import java.io.IOException

private const val NETWORK_ERROR_MSG = "网络异常，请检查网络"

/**
 * Turns a failed request into what the observers read: a ServerException (a reply whose code
 * isn't success) stays as it is; anything else becomes an ApiException with a message.
 */
object ExceptionHandler {

    /**
     * Only network failures are worth another try.
     */
    fun isRetry(e: Throwable): Boolean = e is IOException

    fun handlerException(e: Throwable): Throwable {
        if (e is ServerException || e is ApiException) return e
        val exception = ApiException(e, if (e is HttpException) e.code() else -1)
        exception.msg = if (e is IOException) NETWORK_ERROR_MSG else e.message ?: e.toString()
        return exception
    }
}
