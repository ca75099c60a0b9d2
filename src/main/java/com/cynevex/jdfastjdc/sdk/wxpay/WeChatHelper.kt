package com.cynevex.jdfastjdc.sdk.wxpay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands an order of Tea/buy to WeChat Pay; the result comes back to WXPayEntryActivity, and the
 * order's state is asked of the server (Tea/queryOrder).
 */
class WeChatHelper {
    companion object {
        val INSTANCE by lazy { WeChatHelper() }

        // The same app id as WXPayEntryActivity
        const val APP_ID = "YOUR_WX_APP_ID"
    }

    fun toPay(
        context: Context,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ): Boolean {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        return api.sendReq(PayReq().also {
            it.appId = APP_ID
            it.partnerId = partnerId
            it.prepayId = prepayId
            it.packageValue = packageValue
            it.nonceStr = nonceStr
            it.timeStamp = timeStamp
            it.sign = sign
        })
    }
}
