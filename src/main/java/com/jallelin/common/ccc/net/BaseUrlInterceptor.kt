package com.jallelin.common.ccc.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A request that carries the header RetrofitClient.BASE_URL_NAME goes to the base URL the header
 * names (its scheme, host and port); the header itself is not sent.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = request.header(RetrofitClient.BASE_URL_NAME)?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()
        return chain.proceed(request.newBuilder().removeHeader(RetrofitClient.BASE_URL_NAME).url(url).build())
    }
}
