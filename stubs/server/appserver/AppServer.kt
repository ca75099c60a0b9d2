package appserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.jallelin.common.ccc.utils.AESUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.Security
import java.util.concurrent.Executors
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/**
 * Stand-in for the app's server, which can't be had: an HTTP server on 127.0.0.1 that keeps its
 * state (users, books, progress, currencies, goods, groups) while it runs and answers the app's
 * endpoints from the request and that state. It speaks the app's wire format: the request is the
 * single multipart field `data`, AES-encrypted by DataEncryptInterceptor; the reply is a BaseBean
 * whose `data` (and `expand`) are encrypted as DataDecryptInterceptor expects, with the project's
 * own AESUtils and key; the gzip endpoints (MConstant.gZipUrlList) answer as GZipUtil reads.
 *
 * Start it with [start]; the app reaches it when the system property [URL_PROPERTY] holds the
 * base URL that [start] returns (sdk/RetrofitClientHelper reads it).
 */
class AppServer(val words: WordData = WordData.load(), val catalogue: Catalogue = Catalogue.load()) {
    val state = ServerState(words, catalogue)
    /** The study groups' live feed (Feed.kt). */
    val feed = Feed(state)
    private val routes = HashMap<String, (Call) -> Reply>()
    private var http: HttpServer? = null

    init {
        Accounts.register(this)
        Books.register(this)
        Progress.register(this)
        Tasks.register(this)
        Records.register(this)
        Extras.register(this)
        Groups.register(this)
        Scenes.register(this)
        Goods.register(this)
        BlindBox.register(this)
        Mileage.register(this)
        Offers.register(this)
    }

    fun route(path: String, handler: (Call) -> Reply) {
        routes[path.lowercase()] = handler
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    fun start(port: Int = 0): String {
        // Android has the app's "AES/CBC/PKCS7Padding"; a plain JVM needs Bouncy Castle for it.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
        }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
        http = server
        feed.start()
        state.oss = "http://127.0.0.1:${server.address.port}/oss/"
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        http?.stop(0)
        feed.stop()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        if (path.startsWith("oss/audio/")) return send(exchange, "audio/wav", SILENCE)
        if (path.startsWith("oss/")) return send(exchange, "image/png", Goods.image(this, path.removePrefix("oss/")))
        val params = readParams(exchange)
        val handler = routes[path.lowercase()]
        val reply = try {
            if (handler == null) Reply(404, "没有这个接口：$path") else handler(Call(this, params))
        } catch (e: UnknownUser) {
            Reply(100, "登录已失效，请重新登录")
        } catch (e: Refused) {
            Reply(e.code, e.message ?: "")
        }
        val body = JSONObject()
        body["code"] = reply.code
        body["msg"] = reply.msg
        if (reply.data != null) {
            val json = if (reply.data is String && reply.gzip) reply.data
            else JSON.toJSONString(reply.data, SerializerFeature.DisableCircularReferenceDetect)
            val text = if (reply.gzip) GZipUtil.reSetData(json) else json
            body["data"] = AESUtils.encrypt(text, KEY)
        }
        // A member put out of a study group hears why on the group endpoints, until it appeals.
        val out = params.getString("uid")?.let { state.users[it] }?.outInfo
        if (out != null && path.contains("group", ignoreCase = true)) {
            body["expand"] = AESUtils.encrypt(JSON.toJSONString(mapOf("outInfo" to out)), KEY)
        }
        send(exchange, "application/json; charset=utf-8", body.toJSONString().toByteArray(Charsets.UTF_8))
    }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The request's fields: the decrypted `data` part, or a plain form or JSON body. */
    private fun readParams(exchange: HttpExchange): JSONObject {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val fields = JSONObject()
        when {
            type.startsWith("multipart/") -> {
                val boundary = "--" + type.substringAfter("boundary=").trim('"')
                for (part in body.split(boundary)) {
                    val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: continue
                    fields[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                }
            }
            type.startsWith("application/x-www-form-urlencoded") -> body.split("&").filter { it.isNotEmpty() }
                .forEach { fields[URLDecoder.decode(it.substringBefore("="), "UTF-8")] =
                    URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
            body.isNotBlank() -> fields.putAll(JSON.parseObject(body))
        }
        val data = fields.getString("data")
        if (fields.size == 1 && !data.isNullOrEmpty()) {
            val plain = AESUtils.decrypt(data, KEY)
            if (plain != null && plain.trimStart().startsWith("{")) return JSON.parseObject(plain)
        }
        return fields
    }

    companion object {
        /** The system property that points the app's base URL at this server. */
        const val URL_PROPERTY = "app.server.url"

        /** The key the app's interceptors use. */
        const val KEY = "AES_KEY_16_CHARS"

        /** What every audio file of the stand-in's OSS holds: a tenth of a second of silence, as WAV. */
        private val SILENCE: ByteArray = ByteArrayOutputStream().also {
            AudioSystem.write(AudioInputStream(ByteArrayInputStream(ByteArray(1600)), AudioFormat(8000f, 16, 1, true, false), 800),
                AudioFileFormat.Type.WAVE, it)
        }.toByteArray()

        /** The URL of an audio file (a word's or its sentence's pronunciation) on the stand-in's OSS. */
        fun audio(server: AppServer, accent: String, name: String) = server.state.oss + "audio/$accent/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20") + ".wav"

        /** The README's start: runs the server alone until it is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = AppServer().start()
            println("app server stand-in: $url (-D$URL_PROPERTY=$url)")
        }
    }
}

/** One request: its fields, and the user its uid names. */
class Call(val server: AppServer, val params: JSONObject) {
    fun param(name: String): String? = params.getString(name)
    fun int(name: String, default: Int = 0): Int = param(name)?.toIntOrNull() ?: default
    fun list(name: String): List<String> =
        param(name)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** The user of the uid field; an unknown uid ends the session (code 100), while a request with none has no session to end. */
    val user: User by lazy { server.state.users[param("uid")] ?: throw if (param("uid").isNullOrEmpty()) Refused("请先登录") else UnknownUser() }
}

class Reply(val code: Int = 200, val msg: String = "", val data: Any? = null, val gzip: Boolean = false)

class UnknownUser : RuntimeException()

/** A request the server turns down, with the message the app shows. */
class Refused(message: String, val code: Int = 400) : RuntimeException(message)

fun ok(data: Any? = null, msg: String = "success") = Reply(200, msg, data)
