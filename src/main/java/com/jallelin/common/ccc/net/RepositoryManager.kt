/*
 * Hands out Retrofit service proxies. Each is created on first use and cached by the interface's
 * canonical name in a process-wide object. The onCallback helpers connect an RxJava Observable to
 * the app's result handling by composing ResponseTransformer and subscribing a ResponseObserver.
 * The main extension accepts many synonymous parameters and takes the first non-null of each
 * group. It shows an optional loading dialog before subscribing and dismisses it on success,
 * failure and end. The overloads declared after it only forward to it.
 */
package com.jallelin.common.ccc.net

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jallelin.common.ApiService
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import io.reactivex.Observable

/**
 * 网络http接口管理器
 * 统一管理应用所有的接口请求
 */
object RepositoryManager : IRepositoryManager {

    /**
     * Maps canonical class names to their created proxies for the life of the process.
     */
    private val hashMap = HashMap<String, Any>()

    override fun <T : Any> obtainService(service: Class<T>): T {
        val serviceKey = service.canonicalName
        return if (!hashMap.containsKey(serviceKey)) {
            val apiService = RetrofitClient.getInstance().retrofit.create(service)
            // A class with no canonical name, such as a local or anonymous one, is never stored,
            // so each call for it creates a new proxy.
            if (serviceKey != null) {
                hashMap[serviceKey] = apiService
            }
            apiService
        } else {
            // The entry was stored under this class's own name, so the cast returns the proxy
            // created on the first call.
            hashMap[serviceKey] as T
        }
    }

    /**
     * Goes through obtainService, so ApiService shares the same cached proxy as direct callers.
     */
    override fun getApiService():ApiService{
        return RepositoryManager.obtainService(com.jallelin.common.ApiService::class.java)
    }
}

/**
 * 扩展方法 简化API调用
 */
// 仅仅只做回调
fun <T> Observable<T>.onCallback(responseObserver: ResponseObserver<T>) =
    compose(ResponseTransformer<T>()).subscribe(responseObserver)

// 逻辑回调 加载loading
// The parameters after successFun are the other names the callers give the same things: a
// context, a loading dialog, whether to toast a failure or to show the dialog, what runs at the
// start and at the end, on failure, and on success (the last one takes a trailing lambda).
fun <T> Observable<T>.onCallback(
    context: Context? = null,
    loadingDialog: LoadingDialog? = null,
    showFailedToast: Boolean = true,
    completeFun: (() -> Unit)? = null,
    failFun: ((e: ApiException) -> Unit)? = null,
    successFun: ((t: T) -> Unit)? = null,
    activity: Context? = null,
    objectContext: Context? = null,
    activityDialog: LoadingDialog? = null,
    mDailog: LoadingDialog? = null,
    dialog: LoadingDialog? = null,
    showToast: Boolean = true,
    needVarify: Boolean = true,
    isShowLoading: Boolean = true,
    showLoading: Boolean = true,
    hasAnim: Boolean = true,
    startAction: (() -> Unit)? = null,
    end: (() -> Unit)? = null,
    after: (() -> Unit)? = null,
    onFinal: (() -> Unit)? = null,
    onComplet: (() -> Unit)? = null,
    onError: ((e: ApiException) -> Unit)? = null,
    onFail: ((e: ApiException) -> Unit)? = null,
    error: ((e: ApiException) -> Unit)? = null,
    callError: ((e: ApiException) -> Unit)? = null,
    errorCallback: ((e: ApiException) -> Unit)? = null,
    onResultError: ((e: ApiException) -> Unit)? = null,
    errBlock: ((e: ApiException) -> Unit)? = null,
    retry: ((e: ApiException) -> Unit)? = null,
    doOnError: ((e: ApiException) -> Unit)? = null,
    onFailure: ((e: ApiException) -> Unit)? = null,
    failure: ((e: ApiException) -> Unit)? = null,
    fail: ((e: ApiException) -> Unit)? = null,
    failed: ((e: ApiException) -> Unit)? = null,
    onFailed: ((e: ApiException) -> Unit)? = null,
    loadError: ((e: ApiException) -> Unit)? = null,
    onErrorBlock: ((e: ApiException) -> Unit)? = null,
    apiException: ((e: ApiException) -> Unit)? = null,
    onFailCallback: ((e: ApiException) -> Unit)? = null,
    call: ((e: ApiException) -> Unit)? = null,
    onSuccess: ((t: T) -> Unit)? = null,
    callSuccess: ((t: T) -> Unit)? = null,
    successCallback: ((t: T) -> Unit)? = null,
    next: ((t: T) -> Unit)? = null,
    isSuccess: ((t: T) -> Unit)? = null,
    onSuccessful: ((t: T) -> Unit)? = null,
    loadSuccess: ((t: T) -> Unit)? = null,
    onSuccessBlock: ((t: T) -> Unit)? = null,
    callback: ((t: T) -> Unit)? = null,
    task: ((t: T) -> Unit)? = null,
    success: ((t: T) -> Unit)? = null
): ResponseObserver<T> {
    // Each group resolves to its first non-null value in the order written; for example, a null
    // context and a set activity gives activity. The owner reaches the observer only if it is a
    // LifecycleOwner; otherwise the observer gets null.
    val owner = context ?: activity ?: objectContext
    // The chosen dialog is dropped when any of the three flags is false. For example, a dialog
    // passed with hasAnim = false is never shown or dismissed.
    val loading = (loadingDialog ?: activityDialog ?: mDailog ?: dialog)
        .takeIf { isShowLoading && showLoading && hasAnim }
    // A failure toast needs all three flags true; setting any one of them false suppresses it.
    val toastFail = showFailedToast && showToast && needVarify
    val whenEnded = completeFun ?: end ?: after ?: onFinal ?: onComplet
    // Only one failure callback ever runs: passing failFun and onError together runs failFun
    // alone.
    val whenFailed = failFun ?: onError ?: onFail ?: error ?: callError ?: errorCallback ?: onResultError
        ?: errBlock ?: retry ?: doOnError ?: onFailure ?: failure ?: fail ?: failed ?: onFailed ?: loadError
        ?: onErrorBlock ?: apiException ?: onFailCallback ?: call
    // The same rule applies to success. The trailing-lambda slot, success, comes last, so a
    // trailing lambda runs only when no earlier success parameter is given.
    val whenSucceeded = successFun ?: onSuccess ?: callSuccess ?: successCallback ?: next ?: isSuccess
        ?: onSuccessful ?: loadSuccess ?: onSuccessBlock ?: callback ?: task ?: success
    // Both run synchronously before the subscription below, so they run before any result can
    // arrive.
    startAction?.invoke()
    loading?.show()
    val responseObserver = object : ResponseObserver<T>(owner as? LifecycleOwner) {
        override fun onFail(e: ApiException) {
            loading?.dismiss()
            // The toast needs a non-empty message, but the failure callback runs either way.
            if (toastFail && !e.msg.isNullOrEmpty()) {
                ToastUtils.toast(e.msg!!)
            }
            whenFailed?.invoke(e)
        }

        override fun onSuccess(t: T) {
            loading?.dismiss()
            whenSucceeded?.invoke(t)
        }

        // Runs the end callback before dismissing, whereas success and failure dismiss first.
        override fun onEnd() {
            whenEnded?.invoke()
            loading?.dismiss()
        }
    }.also {
        // Subscribes inside also, so the observer that is returned is already subscribed.
        compose(ResponseTransformer<T>()).subscribe(it)
    }
    return responseObserver
}

// A failure callback that takes the exception and its code.
fun <T> Observable<T>.onCallback(
    context: Context?,
    onFail: (e: Exception?, errorCode: Int?) -> Unit,
    onSuccess: (t: T) -> Unit
) = onCallback(context, failFun = { onFail(it, it.code) }, successFun = onSuccess)

// The same call with the request first, as a plain function.
fun <T> onCallback(
    request: Observable<T>,
    activity: Context?,
    hud: LoadingDialog?,
    errorHandler: ((e: ApiException) -> Unit)?,
    success: ((t: T) -> Unit)?
) = request.onCallback(activity, hud, failFun = errorHandler, successFun = success)

/**
 * In this named-argument form, context wins over activity, request over systemCallback and
 * response over callback. Every other option keeps the main overload's defaults, so a given dialog
 * is shown and failures that carry a message are toasted.
 */
fun <T> onCallback(
    observable: Observable<T>,
    context: Context? = null,
    activity: Context? = null,
    loadingDialog: LoadingDialog? = null,
    request: ((e: ApiException) -> Unit)? = null,
    systemCallback: ((e: ApiException) -> Unit)? = null,
    response: ((t: T) -> Unit)? = null,
    callback: ((t: T) -> Unit)? = null
) = observable.onCallback(context ?: activity, loadingDialog, failFun = request ?: systemCallback, successFun = response ?: callback)
