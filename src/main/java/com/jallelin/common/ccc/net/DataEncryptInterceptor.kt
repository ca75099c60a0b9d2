/*
 * Encrypts outgoing requests when RetrofitClient reports crypto enabled. For GET and DELETE,
 * getParamentstr turns the whole query string into a JSON object, which is AES-encrypted with a
 * fixed key and sent as a single "param" query parameter. For other methods, a body that has a
 * content type and is not multipart is encrypted and replaced by a multipart form with one "data"
 * field. The Ignore-Crypts and Ignore-Encrypt headers bypass all of this.
 */
package com.jallelin.common.ccc.net

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.AESUtils
import com.umeng.analytics.MobclickAgent
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.util.Locale

class DataEncryptInterceptor : Interceptor {
    /**
     * Turns an urlencoded string into a JSON object of decoded keys and values. A repeated key
     * keeps its last value, "+" decodes to a space, and anything after a second "=" in a pair is
     * lost. For example, "page=1&q=a%20b&page=2&k=x=y" gives page "2", q "a b" and k "x".
     */
    private fun getParamentstr(strUtf8: String): String {
        val parMap = HashMap<String,String?>()
        val listPar = strUtf8.split("&")
        for (item in listPar) {
            val parItem = item.split("=")
            val lfKey = URLDecoder.decode(parItem[0], "UTF-8")
            var rfValue : String? = null
            // A bare key with no "=" maps to null.
            if (parItem.size>1){
                rfValue = URLDecoder.decode(parItem[1], "UTF-8")
            }
            parMap[lfKey] = rfValue
        }
        return JSON.toJSONString(parMap, SerializerFeature.DisableCircularReferenceDetect)
    }

    private fun reportTest(request: Request, e: Exception?) {
        val params: MutableMap<String, Any> = HashMap()
        params["method"] = request.method
        params["body"] = request.body.toString()
        params["header"] = request.headers.toList().toString()
        params["url"] = request.url.toString()

        if (e != null){
            params["exception"] = e.message.toString()
            e.cause?.let {
                params["cause"] = it.message.toString()
            }
        }
        MobclickAgent.onEventObject(BaseApplication.INSTANCE, "Reqeust_Encrypt_Interceptor", params)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        // Forwarded with the header still attached; only the encryption is skipped here.
        val addHeader = originRequest.header("Ignore-Crypts")
        if (!addHeader.isNullOrEmpty()) {
            return chain.proceed(originRequest)
        }

        // The Ignore-Encrypt header is removed and the request goes out in plain form.
        val isEncrypt = originRequest.header("Ignore-Encrypt")
        if (!isEncrypt.isNullOrEmpty()) {
            return chain.proceed(originRequest.newBuilder().removeHeader("Ignore-Encrypt").build())
        }

        if (RetrofitClient.getCryptoEnable()) {
            val oldUrl = originRequest.url
            val method = originRequest.method.uppercase(Locale.ROOT)
            if (method == "GET" || method == "DELETE") {
                val newUrl: HttpUrl
                //GET请求加密
                val query = oldUrl.encodedQuery
                // A GET or DELETE with no query falls through and is sent unchanged. Otherwise,
                // for example, /list?page=1&size=10 becomes /list?param=<ciphertext of a JSON
                // object holding page and size>. The encoded query is decoded by getParamentstr,
                // and a null cipher sends an empty param.
                if (!query.isNullOrEmpty()) {
                    newUrl = oldUrl.newBuilder()
                        .query(null)
                        .addQueryParameter(
                            "param",
                            AESUtils.encrypt(getParamentstr(query), "AES_KEY_16_CHARS") ?: ""
                        )
                        .build()
                    val newRequest = originRequest.newBuilder().url(newUrl).build()
                    return chain.proceed(newRequest)
                }
            } else { //POST 请求加密
                val originBody = originRequest.body
                // Bodies without a content type, and multipart bodies, are sent as they are.
                if (originBody != null) {
                    val contentType = originBody.contentType()
                    // Only an exact "application/x-www-form-urlencoded" match, with no parameters,
                    // is parsed as form data. Anything else is encrypted as is.
                    if (contentType != null && "multipart" != contentType.type?.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        val oldStrBuffer = Buffer()

                        // The body is serialized into memory and read back as UTF-8, whatever
                        // charset the content type names.
                        originBody.writeTo(oldStrBuffer)

                        //原始 body 字符串
                        val originBodyStr = oldStrBuffer.readUtf8()
                        //待加密的 body 字符串
                        var realStr =
                            if (contentType.toString() == "application/x-www-form-urlencoded") getParamentstr(
                                originBodyStr
                            ) else originBodyStr
                        var originBodyStAES: String =
                            AESUtils.encrypt(realStr, "AES_KEY_16_CHARS") ?: ""
                        // If the first encryption yields null or empty text, the original body is
                        // form-parsed and encrypted once more, whatever its content type.
                        if (TextUtils.isEmpty(originBodyStAES)) {
                            realStr = getParamentstr(originBodyStr)
                            originBodyStAES = AESUtils.encrypt(realStr, "AES_KEY_16_CHARS") ?: ""
                        }

                        // The encrypted text, possibly empty, becomes the only field "data" of a
                        // multipart/form-data body, replacing the original content type.
                        val requestBody: RequestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("data", originBodyStAES)
                            .build()
                        // The HTTP method is kept; only the body changes.
                        val newRequest =
                            originRequest.newBuilder().method(originRequest.method, requestBody)
                                .build()
                        return chain.proceed(newRequest)
                    }
                }
            }
        }
        // Reached when crypto is disabled or no case above applied.
        return chain.proceed(originRequest)
    }
}
