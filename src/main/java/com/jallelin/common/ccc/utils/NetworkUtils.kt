package com.jallelin.common.ccc.utils

/**
 * Network state, read through utilcode's NetworkUtils.
 */
object NetworkUtils {
    fun isConnected() = com.blankj.utilcode.util.NetworkUtils.isConnected()
}
