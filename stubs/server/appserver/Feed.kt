package appserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the server stand-in: the study group's live feed, a WebSocket server (mockwebserver's) on 127.0.0.1 at a
 * free port. User/userInfo gives each user its address (wsUrl), ws://127.0.0.1:<port>/feed/<uid>; a connection
 * there belongs to that user. A group request that changes a group sends its connected members
 * {"msgType": ..., "data": ...} as plain JSON text, as utils/GroupSocketManager hands it to the group room.
 */
class Feed(private val state: ServerState) {
    private val web = MockWebServer()
    /** The open connections and the uid each belongs to. */
    private val sockets = ConcurrentHashMap<WebSocket, String>()

    fun start() {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.pathSegments ?: emptyList()
                val uid = path.getOrNull(1)?.takeIf { path.size == 2 && path[0] == "feed" && state.users[it] != null }
                    ?: return MockResponse().setResponseCode(404)
                return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        sockets[webSocket] = uid
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        sockets.remove(webSocket)
                        webSocket.close(code, null)
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        sockets.remove(webSocket)
                    }
                })
            }
        }
        web.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    fun url(user: User) = "ws://127.0.0.1:${web.port}/feed/${user.id}"

    /** Sends each connection of [to]'s users the message [type] with its [data]. */
    fun send(to: List<User>, type: String, data: Any?) {
        val text = JSON.toJSONString(mapOf("msgType" to type, "data" to data), SerializerFeature.DisableCircularReferenceDetect)
        val ids = to.map { it.id }
        sockets.forEach { (socket, uid) -> if (uid in ids) socket.send(text) }
    }

    fun stop() {
        sockets.keys.forEach { it.cancel() }
        web.shutdown()
    }
}
