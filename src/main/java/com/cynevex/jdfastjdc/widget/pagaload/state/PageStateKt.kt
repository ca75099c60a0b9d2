/*
 * Extensions on MultiStateContainer switch it to a state class through show<T>(false) and pass the
 * caller's callback on. showLoading and showSuccess invoke it inside show's block, while both
 * retry helpers store it as the state's retry listener, so it runs only on a retry tap.
 */
@file:JvmName("PageStateKt")

package com.cynevex.jdfastjdc.widget.pagaload.state

import android.app.Activity
import android.content.Intent
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer

/**
 * page show loading state
 */
fun MultiStateContainer.showLoading(callBack: () -> Unit = {}) {
    show<LoadingState>(false) {
        callBack()
    }
}

/**
 * page show retry state
 */
fun MultiStateContainer.showRetry(callBack: () -> Unit = {}) {
    show<ReTryPageState>(false) {
        it.retry {
            callBack()
        }
    }
}

/**
 * view show retry state
 */
fun MultiStateContainer.showRetryView(callBack: () -> Unit = {}) {
    show<ReTryViewState>(false) {
        it.retry {
            callBack()
        }
    }
}

/**
 * page show success state
 */
fun MultiStateContainer.showSuccess(callBack: () -> Unit = {}) {
    show<SuccessState>(false) {
        callBack()
    }
}

/**
 * Reified T lets T::class.java be read at run time to build the explicit Intent for the target
 * Activity.
 */
inline fun <reified T : Activity> Activity.startActivity() {
    startActivity(Intent(this, T::class.java))
}
