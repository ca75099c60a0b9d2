package com.cynevex.jdfastjdc.sdk.alipay

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hands an order string of Tea/buy to Alipay off the main thread; callback gets whether it was
 * paid (result status 9000). The order's state is asked of the server afterwards (Tea/queryOrder).
 */
class AliPayHelper {
    companion object {
        val INSTANCE by lazy { AliPayHelper() }
    }

    fun toPay(activity: Activity, order: String?, lifecycleScope: LifecycleCoroutineScope, callback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(order, true) }
            callback(result["resultStatus"] == "9000")
        }
    }
}
