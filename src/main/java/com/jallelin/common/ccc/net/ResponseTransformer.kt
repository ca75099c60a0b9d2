/*
 * Applies the shared request policy to a stream. A BaseBean with a non-success code becomes a
 * ServerException, and errors that ExceptionHandler marks as retryable are retried once. Work runs
 * on the io scheduler with results on the main thread, and every error leaves as the Throwable
 * from ExceptionHandler.handlerException.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.ExceptionHandler
import com.jallelin.common.ccc.net.exception.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 对上游数据流进行结果判定。
 * */
class ResponseTransformer<Stream> : ObservableTransformer<Stream, Stream> {
    override fun apply(upstream: Observable<Stream>): ObservableSource<Stream> {
        // Items that are not BaseBean pass unchecked. retry(1) resubscribes at most once and only
        // when isRetry returns true. onErrorResumeNext sits after observeOn, so the mapping runs
        // on the main thread.
        val stream: ObservableSource<Stream> =
            upstream.map { response ->
                if (response is BaseBean<*>) {
                    if (response.code != StatusCode.SUCCESS) {
                        throw ServerException(response)
                    }
                }
                response
            }
                .retry(1) { e ->
                    ExceptionHandler.isRetry(e)//网络异常重试
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { throwable: Throwable ->
                    Observable.error<Stream>(ExceptionHandler.handlerException(throwable))
                }
        return stream
    }

}
