package com.jallelin.common.ccc.net

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import xa.b0_2

/**
 * 扩展方法 简化API调用
 */
// 仅仅只做回调
fun <T> b0_2<T>.onCallback(responseObserver: ResponseObserver<T>) =
    compose(ResponseTransformer<T>()).subscribe(responseObserver)

// 逻辑回调 加载loading
fun <T> b0_2<T>.onCallback(
    context: Context?,
    loadingDialog: LoadingDialog? = null,
    showFailedToast: Boolean = true,
    completeFun: (() -> Unit)? = null,
    failFun: ((e: ApiException) -> Unit)? = null,
    successFun: ((t: T) -> Unit)? = null
): ResponseObserver<T> {
    // Shown before subscribing. onSuccess and onFail dismiss it, then onEnd dismisses it again, so
    // every request dismisses it twice.
    loadingDialog?.show()
    // Only a context that is a LifecycleOwner ties the request to a lifecycle. Any other context
    // leaves the request running after the screen is destroyed.
    val responseObserver = object : ResponseObserver<T>(context as? LifecycleOwner) {
        override fun onFail(e: ApiException) {
            loadingDialog?.dismiss()
            // The toast needs a non-empty message, but failFun runs either way.
            if (showFailedToast && !e.msg.isNullOrEmpty()) {
                ToastUtils.toast(e.msg!!)
            }
            failFun?.invoke(e)
        }

        override fun onSuccess(t: T) {
            loadingDialog?.dismiss()
            successFun?.invoke(t)
        }

        override fun onEnd() {
            completeFun?.invoke()
            loadingDialog?.dismiss()
        }
    }.also {
        compose(ResponseTransformer<T>()).subscribe(it)
    }
    return responseObserver
}
