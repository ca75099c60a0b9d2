package com.cynevex.jdfastjdc.utils

/**
 * What the study group's live feed reports; onMessage carries one pushed JSON message.
 */
interface GroupSocketListener {
    fun onConnectSuccess()
    fun onConnectFailed()
    fun onClose()
    fun onMessage(string: String?)
}
