package com.jallelin.common.ccc.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.jallelin.common.ccc.base.BaseApplication

/**
 * The app's log: messages go to logcat under one tag, or under the tag given.
 */
object LogHelper {
    private const val TAG = "LogHelper"

    /**
     * True when the app is built debuggable.
     */
    fun isDebugEnable(): Boolean =
        BaseApplication.INSTANCE.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }
}
