/*
 * Receives WeChat Pay results and reports them through the event bus. onCreate styles the bars,
 * creates and registers the API and hands it the launching intent; onResp then posts the outcome
 * and closes the activity.
 */
package com.cynevex.jdfastjdc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var iwxapi : IWXAPI
    //填写自己的appId
    val APP_ID = "YOUR_WX_APP_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply{
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        iwxapi.registerApp(APP_ID)
        iwxapi.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent before handling it keeps getIntent in step when the activity is
        // reused.
        this.intent = intent
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Only pay responses post to wx_pay_result, 1 for errCode 0 and 0 for any other code;
        // every response finishes the activity.
        if (resp!!.type == ConstantsAPI.COMMAND_PAY_BY_WX)
            if (resp.errCode == 0) {
                LiveEventBus.get<Any>("wx_pay_result").post(1)
            } else {
                LiveEventBus.get<Any>("wx_pay_result").post(0)
            }
        finish()
    }
}
