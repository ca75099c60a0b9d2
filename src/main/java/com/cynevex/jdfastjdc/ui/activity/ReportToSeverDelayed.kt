/*
 * Suspends for one second, then calls reportToSeverMain on the main dispatcher.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun reportToSeverDelayed() {
    delay(1000)
    withContext(Dispatchers.Main){
        reportToSeverMain()
    }
}
