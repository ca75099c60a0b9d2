/*
 * Decrypts JSON responses before they reach the caller. intercept sends the request first. When
 * RetrofitClient reports crypto enabled, it buffers the body, parses it into a map, AES-decrypts
 * the "data" and "expand" string fields with a fixed key and rebuilds the response from the
 * re-serialized map. groupByOut reads the decrypted expand text and can post a "group_by_out"
 * LiveEventBus event. Any failure leaves the original response as it was.
 */
package com.jallelin.common.ccc.net

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.jallelin.common.ccc.config.MConstant
import com.jallelin.common.ccc.utils.AESUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

class DataDecryptInterceptor : Interceptor {

    /**
     * Posts 0 on "group_by_out" only when three things hold: the URL's path and query contain
     * "Group", they do not contain "groupList" (both checks are case-sensitive), and the expand
     * JSON has an outInfo object. For example, .../Group/detail posts and .../Group/groupList does
     * not. Errors are swallowed here, so a bad expand cannot abort the response rewrite in
     * intercept.
     */
    private fun groupByOut(decryptStr: String?, toUrl: URL){
        try {
            val expandBean = JSON.parseObject(decryptStr, ExpandBean::class.java)
            if (toUrl.file?.contains("Group") == true && expandBean?.outInfo != null && toUrl.file?.contains("groupList") == false) {
                LiveEventBus.get<Any>("group_by_out").post(0);
            }
        }catch (e:Exception){e.printStackTrace()}
    }

    @SuppressLint("LongLogTag")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // A request marked Ignore-Crypts has the header stripped and its response returned
        // undecrypted. DataEncryptInterceptor forwards such requests with the header still
        // attached.
        val addHeader = originRequest.header("Ignore-Crypts")
        if (!addHeader.isNullOrEmpty()) {
            val newRequest: Request = originRequest.newBuilder().removeHeader("Ignore-Crypts").build()
            return chain.proceed(newRequest)
        }
        // Ignore-Decrypt skips only this step: the header is removed and the raw response is
        // returned.
        val addHeader2 = originRequest.header("Ignore-Decrypt")
        if (!addHeader2.isNullOrEmpty()) {
            val newRequest = originRequest.newBuilder().removeHeader("Ignore-Decrypt").build()
            return chain.proceed(newRequest)
        }

        val response: Response = chain.proceed(originRequest)
        // Checked after proceed, so the request is sent whether or not crypto is on.
        if (!RetrofitClient.getCryptoEnable()) {
            return response
        }
        var originBody: ResponseBody?

        originBody = response.body
        if (originBody != null) {
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. Reading
            // from a clone leaves that buffer unconsumed, so the original response can still be
            // returned with its body intact.
            originBody.source().request(Long.MAX_VALUE) // Buffer the entire body
            val buffer: Buffer = originBody.source().buffer
            //原始返回 body 字符串
            val originBodyStr: String
            val contentType = originBody.contentType()
            // Uses the charset from Content-Type when present, otherwise UTF-8.
            val charset = contentType?.charset(Charset.forName("UTF-8"))
                ?: Charset.forName("UTF-8")
            originBodyStr = buffer.clone().readString(charset)
            try {
                //解密后 body
                val typeReference = object : TypeReference<HashMap<String, Any?>>(){}
                val hashMap = JSON.parseObject(originBodyStr, typeReference)
                val data = hashMap["data"]?.toString()
                val expand = hashMap["expand"]?.toString()
                var isNeedChange = false
                // An absent, null or empty data field is left as it is.
                if (!data.isNullOrEmpty()){
                    val decrypt = AESUtils.decrypt(data, "AES_KEY_16_CHARS")
                    // For URLs containing any entry of MConstant.gZipUrlList, the decrypted text
                    // stays a plain string. Otherwise it is parsed, so it is re-serialized as
                    // nested JSON. For example, decrypted {"id":1} becomes "data":{"id":1} rather
                    // than "data":"{\"id\":1}".
                    val isGzip = MConstant.gZipUrlList.any { originRequest.url.toString().contains(it) }
                    if (isGzip){
                        hashMap["data"] = decrypt
                    } else {
                        val decryptStr = JSON.parse(decrypt)
                        hashMap["data"] = decryptStr
                    }
                    isNeedChange = true
                }

                if (!expand.isNullOrEmpty()){
                    val decryptExpand = AESUtils.decrypt(expand, "AES_KEY_16_CHARS")
                    // Unlike data, expand is always parsed as JSON, with no URL exception.
                    val decryptExpandStr = JSON.parse(decryptExpand)
                    hashMap["expand"] = decryptExpandStr
                    isNeedChange = true

                    groupByOut(decryptExpand, originRequest.url.toUrl())
                }

                //执行到这里， 说明回包不为null，且是加密接口,需要替换有效负载
                if (isNeedChange){
                    // Reached only when at least one field was decrypted; otherwise the buffered
                    // original response is returned. The replacement body is the map as JSON text
                    // with no media type of its own.
                    val json = JSON.toJSONString(hashMap)
                    val body = json.toResponseBody()
                    return response.newBuilder().body(body).build()
                }
            } catch (e: Exception) {
                e.printStackTrace()//解密异常返回原文body
            }
        }
        return response
    }
}
