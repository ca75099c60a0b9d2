/*
 * Reports guide progress, share events and an analytics event for the logged-in user id, logging
 * each outcome. Guide and share reports go through the service from apiService(), with error and
 * success handlers passed to onCallback. A successful share report also parses the returned counts
 * and pushes them to UIRefreshHelper before the optional callback runs. The analytics event goes
 * through NTAnalytics with its own callback object. One shared instance is exposed through the
 * companion.
 */
package com.cynevex.jdfastjdc.net

import android.content.Context

import cn.nt.lib.analytics.NTAnalytics
import cn.nt.lib.analytics.ResponseCallBack

import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.net.eum.ShareEventType
import com.cynevex.jdfastjdc.net.eum.ShareType
import com.cynevex.jdfastjdc.utils.LoginUtils

import org.json.JSONException
import org.json.JSONObject

class ApiServerHelper {
    companion object {
        /**
         * Built on first access; lazy's default synchronized mode gives concurrent first callers
         * the same instance.
         */
        val INSTANCE by lazy { ApiServerHelper() }
    }

    fun reportLocalEvent(context: Context, event: String?="", content: String?="") {
    }
  
    /**
     * Start and end reports differ only in the status sent: 0 here, 1 in reportGuideEndApi.
     */
    fun reportGuideStartApi(context: Context, type: GuideType?, callback: (() -> Unit)? = null) {
        reportGuideApi(context, type, 0, callback)
    }

    fun reportGuideEndApi(context: Context, type: GuideType?, callback: (() -> Unit)? = null) {
        reportGuideApi(context, type, 1, callback)
    }

    /**
     * The callback runs only on success; on error only the message is logged. A null type sends a
     * null type value.
     */
    fun reportGuideApi(context: Context, type: GuideType?, status: Int, callback: (() -> Unit)? = null) {
        apiService().reportGuide(LoginUtils.uid, type?.type, status).onCallback(context,
            onError = { LogHelper.e("【report】 ${it.msg}") },
            onSuccess = {
                LogHelper.d("【report】 上报成功，type：${type?.type}  msg:${it.msg}")
                callback?.invoke()
            }
        )
    }
    /**
     * Uses NTAnalytics instead of apiService, sending the fixed event id with fromType under
     * from_path, and takes no caller callback.
     */
    fun reportTieTieLocalEvent(context: Context, fromType: String) {
        val paramsMap: MutableMap<String, Any?> = LinkedHashMap()
        paramsMap["from_path"] = fromType
        val analytics = NTAnalytics()
        analytics.setUID(LoginUtils.uid)
        analytics.setEventId("100001")
        analytics.reportSls(context, paramsMap, object : ResponseCallBack {
            override fun onError(s: String?) {
                LogHelper.e("【report】 $s")
            }

            override fun onSucess(s: String?) {
                LogHelper.d("【report】 上报成功，paramsMap：$paramsMap  response:$s")
            }
        })
    }
    fun reportShareApi(context: Context, event: ShareEventType, type: ShareType,callback: (() -> Unit)? = null) {
        // When the response carries no data the UI refresh is skipped but the callback still runs;
        // on error neither happens.
        apiService().reportShareEvent(LoginUtils.uid, event.eventId, type.typeId).onCallback(context,
            onError = { LogHelper.e("【report】 ${it.msg}") },
            onSuccess = {
                LogHelper.d("【report】 上报成功，type：${type.name}  msg:${it.msg}")
                it.data?.let { jsonStr->
                    var totalMeiSeeds =0
                    var totalDebris =0
                    // If the data is not a JSON object or a key is missing, any count not yet read
                    // stays 0 and still reaches toCheeseAndDebris.
                    try {
                        val json = JSONObject(jsonStr)
                        totalMeiSeeds = json.getInt("totalMelonSeeds") //用于触发瓜子立即更新
                        totalDebris = json.getInt("totalDebris")   //用于触发碎片立即更新
                    } catch (e: JSONException) {
                       e.printStackTrace()
                    }
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(totalMeiSeeds,totalDebris)
                }
                callback?.invoke()
            }
        )
    }
}
