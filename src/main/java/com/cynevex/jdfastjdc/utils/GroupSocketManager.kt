package com.cynevex.jdfastjdc.utils

import com.jallelin.common.ccc.utils.SPUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The study group's live feed: a WebSocket to the address User/userInfo gives (wsUrl, kept as
 * "web_socket_url"), opened when the group room sets its listener and closed when it leaves.
 */
class GroupSocketManager private constructor() {
    private var webSocket: WebSocket? = null
    private var listener: GroupSocketListener? = null

    fun setSocketListener(listener: GroupSocketListener) {
        this.listener = listener
        connect()
    }

    private fun connect() {
        disconnect()
        val url = SPUtils.getString("web_socket_url", "")
        if (url.isNullOrEmpty()) {
            listener?.onConnectFailed()
            return
        }
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener?.onConnectFailed()
            return
        }
        webSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                listener?.onConnectSuccess()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                listener?.onClose()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                listener?.onConnectFailed()
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    companion object {
        private val single by lazy { GroupSocketManager() }

        @JvmStatic
        fun getInstance(): GroupSocketManager = single
    }
}
