/*
 * Reports analytics events through MobclickAgent using the application instance as context; the
 * overloads differ only in how the attribute map is built.
 */
package com.cynevex.jdfastjdc.sdk.umeng

import com.jallelin.common.ccc.base.BaseApplication
import com.umeng.analytics.MobclickAgent

fun reportUMEvent(eventId: String) {
    val map: HashMap<String, Any> = HashMap()
    map["event"] = eventId
    sendUMengEvent(eventId, map)
}

fun reportUMEvent(eventId: String, map: HashMap<String, Any>) {
    sendUMengEvent(eventId, map)
}

fun reportUMEvent(eventId: String, arg: String?) {
    val map: MutableMap<String, Any> = HashMap()
    // A null argument is sent as an empty string, so the "result" attribute is always present.
    map["result"] = arg ?: ""
    MobclickAgent.onEventObject(BaseApplication.INSTANCE, eventId, map)
}

private fun sendUMengEvent(eventId: String, map: HashMap<String, Any>) {
    MobclickAgent.onEventObject(BaseApplication.INSTANCE, eventId, map)
}
