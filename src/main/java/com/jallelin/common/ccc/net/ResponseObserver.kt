/*
 * Adapts an RxJava Observer to the IResponseObserver callbacks: each item goes to onSuccess,
 * ServerException and ApiException errors go to onFail, and onEnd runs after either path. The
 * subscription is tied to the owner's lifecycle, so ON_DESTROY disposes the request.
 */
package com.jallelin.common.ccc.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.exception.ServerException

private const val NETWORK_CONNECT_MSG = "网络异常，请检查网络"

abstract class ResponseObserver<T>(private val owner: LifecycleOwner?) : Observer<T>, IResponseObserver<T>,
    LifecycleObserver {

    private var disposable: Disposable? = null

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        // ServerException carries a BaseBean whose code was not StatusCode.SUCCESS. It is
        // rewrapped as an ApiException with that code and message, and the global listener from
        // RetrofitClientConfig is told only after onFail.
        if (e is ServerException) {
            val exception = ApiException(e, e.response.code)
            exception.msg = e.response.msg
            onFail(exception)
            //服务器异常
            RetrofitClient.getOnServerExceptionListener()?.onServerExc(e.response)
        } else if (e is ApiException) {
            onFail(e)
        }
        // onEnd runs for every error, including types that skip onFail.
        onEnd()
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
        // onEnd follows each item, so an Observable emitting several items calls it several times.
        onEnd()
    }

    override fun onSubscribe(d: Disposable) {
        // Kept so onDestroy can cancel a request still in flight.
        disposable = d
        try {
            owner?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only if onSubscribe registered this observer; with a null owner nothing is disposed
     * automatically.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            owner?.lifecycle?.removeObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        disposable?.let {
            it.dispose()
            // Nulling the field makes a repeated call a no-op.
            disposable = null
        }
    }

    override fun onEnd() {
        super.onEnd()
    }


}
