package com.jallelin.common.ccc.net

import ab.a_2
import bd.b_2
import com.jallelin.common.ccc.net.exception.ExceptionHandler
import com.jallelin.common.ccc.net.exception.ServerException
import xa.b0_2
import xa.g0_2
import xa.h0_2

/**
 * 对上游数据流进行结果判定。
 * */
class ResponseTransformer<Stream> : h0_2<Stream, Stream> {
    override fun apply(upstream: b0_2<Stream>): g0_2<Stream> {
        // The code check runs before retry, so a ServerException is retried once if isRetry
        // accepts it. ExceptionHandler converts an error only after the retry is used up.
        val stream: g0_2<Stream> =
            upstream.map { response ->
                if (response is BaseBean<*>) {
                    // Only BaseBean responses are checked. Any other type passes through
                    // unchanged.
                    if (response.code != StatusCode.SUCCESS) {
                        throw ServerException(response)
                    }
                }
                response
            }
                .retry(1) { e ->
                    ExceptionHandler.isRetry(e)//网络异常重试
                }
                .subscribeOn(b_2.d())
                .observeOn(a_2.c())
                .onErrorResumeNext { throwable: Throwable ->
                    b0_2.error<Stream>(ExceptionHandler.handlerException(throwable))
                }
        return stream
    }

}
