/*
 * Writes error logs through android.util.Log only while the shared, mutable isOpen flag is true.
 */
package com.jallelin.common.ccc.utils

import android.util.Log

object LogUtils {
    var isOpen = true

    fun e(tag: String?, msg: String) {
        if (isOpen) {
            Log.e(tag, msg)
        }
    }
}
