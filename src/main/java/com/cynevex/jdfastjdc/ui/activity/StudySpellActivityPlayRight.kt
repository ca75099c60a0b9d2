/*
 * Suspends for 500 ms without blocking the thread, then runs the optional callback on the main
 * thread.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun playRight(callBack: (() -> Unit)?){
    delay(500L)
    withContext(Dispatchers.Main){
        callBack?.invoke()
    }
}
