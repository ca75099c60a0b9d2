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
        webSocket?.close(1000, null)
        webSocket = null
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
        // Events of a socket reach only the listener it was opened for, while that listener is set.
        val owner = listener
        webSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (owner === listener) owner?.onConnectSuccess()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (owner === listener) owner?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (owner === listener) owner?.onClose()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (owner === listener) owner?.onConnectFailed()
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, null)
        webSocket = null
        listener = null
    }

    companion object {
        private val single by lazy { GroupSocketManager() }

        @JvmStatic
        fun getInstance(): GroupSocketManager = single
    }
}
