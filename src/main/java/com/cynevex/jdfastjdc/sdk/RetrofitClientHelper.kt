/*
 * Sets up the shared Retrofit client with two OkHttp interceptors: one adds device, channel and
 * version headers to each request, and one reads each response body to catch session-error codes.
 * build passes both interceptors to RetrofitClient through a RetrofitClientConfig. On a
 * session-error code, the response interceptor uses the Application to log out, clear the learning
 * and review caches, and open the login screen. The body is read into a string and then rebuilt,
 * so callers further down still receive it.
 */
package com.cynevex.jdfastjdc.sdk

import android.app.Application
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.RetrofitClient
import com.jallelin.common.ccc.net.RetrofitClientConfig
import com.jallelin.common.ccc.utils.DeviceUtils
import com.cynevex.jdfastjdc.ui.activity.LoginUnderlineActivity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.ui.UIPackageInfoHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jetbrains.anko.internals.AnkoInternals

class RetrofitClientHelper {
    /**
     * Added first in build, so the request carries these headers by the time the token interceptor
     * calls proceed.
     */
    private fun headInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("x-uniqeId", DeviceUtils.getUniqueDeviceId().toString())
                .addHeader("channel", UIPackageInfoHelper.getUMChannel())
                .addHeader("version", UIPackageInfoHelper.getVersionName().toString())
                .addHeader("system", "1")
                .addHeader("tg-channel", "platform")
                .addHeader("connection", "keep-alive")
                .build()
            chain.proceed(request)
        }
    }


    private fun tokenInterceptor(context: Application): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var response = chain.proceed(chain.request())

                if (response.body != null && response.body!!.contentType() != null) {
                    val mediaType = response.body!!.contentType()

                    // string() consumes the one-shot body stream, which is why a new body is built
                    // from json below.
                    val json = response.body!!.string()

                    // Bodies that are not a JSON object are passed on unchecked. code matches only
                    // when it is parsed as an Int, so a string "100" does not.
                    val bodyFormat = try { JSON.parseObject(json) } catch (e: Exception) { null }
                    val code_value = bodyFormat?.get("code")

                    // Session-related codes: log out, clear caches and return to the login screen
                    if (code_value == 100 || code_value == 101 || code_value == 104 || code_value == 105) {

                        // Logs out before clearing the caches, then shows the login screen only
                        // after the stored data is gone.
                        LoginUtils.loginOut(context)
                        StudyUtils.clearLearnDBAndFileCache(context)
                        StudyUtils.clearReviewDBAndFileCache(context)

                        context.startActivity(
                            AnkoInternals.createIntent(context, LoginUnderlineActivity::class.java, arrayOf()).apply {
                                // CLEAR_TASK removes the existing activity stack; NEW_TASK is
                                // required to start an Activity from an Application context.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )

                    }

                    // Rebuilt with the original media type, so the caller parses the same text it
                    // would have received.
                    val body = json.toResponseBody(mediaType)

                    //重新生成响应
                    response = response.newBuilder().body(body).build()
                }
                // A response with no body or no content type comes back unchanged.
                return response
            }
        }
    }

    fun build(context: Application) {

        val config: RetrofitClientConfig = RetrofitClientConfig.Builder()
            .url(System.getProperty("app.server.url") ?: "https://api.vocab.example/v1/")
            .addInterceptor(headInterceptor())
            .addInterceptor(tokenInterceptor(context))
            .setCryptoEnable(true)
            .build()
        RetrofitClient.setRetrofitClientConfig(config)
    }

    companion object {
        /**
         * One lazily created helper; call build on it with the Application.
         */
        val INSTANCE: RetrofitClientHelper by lazy { RetrofitClientHelper() }
    }
}
