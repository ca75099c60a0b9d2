/*
 * Lazily builds one OkHttpClient and one Retrofit from a static RetrofitClientConfig. Construction
 * must run initHttpClient before initRetrofit, because Retrofit takes the built client. The config
 * must be set before the first getInstance, since later changes do not rebuild the instance. The
 * listener and crypto flag are still read live through the companion getters.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import com.jallelin.common.ccc.net.fastjson.FastJsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/// Retrofit Client
class RetrofitClient private constructor() {
    //apiService实例连接
    lateinit var retrofit: Retrofit
        private set
    private lateinit var httpClient: OkHttpClient

    //初始化Client
    private fun initHttpClient() {
        // Interceptors run in the order they are added: base URL, encrypt, decrypt, then the
        // config's own in insertion order. Each timeout is 15 s. The disk cache is 100*1024*1024 =
        // 104,857,600 bytes and needs BaseApplication.INSTANCE to exist.
        val builder =
            OkHttpClient
                .Builder()
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .cache(Cache(BaseApplication.INSTANCE.cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE))
                .addInterceptor(BaseUrlInterceptor())
                .addInterceptor(DataEncryptInterceptor())
                .addInterceptor(DataDecryptInterceptor())
        // takeIf drops a null list, so the !! below cannot throw.
        retrofitClientConfig?.takeIf {
            it.interceptors != null
        }?.let {
            it.interceptors.let {
                for (interceptor in it!!) {
                    builder.addInterceptor(interceptor)
                }
            }
        }
        // NO_PROXY makes requests ignore any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        httpClient = builder.build()
    }

    private fun initRetrofit() {
        val builder = Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(FastJsonConverterFactory.create())
        // This base URL is the fallback when no config or no url was given.
        builder.baseUrl(retrofitClientConfig?.baseUrl ?: "https://api.github.com/")

        retrofit = builder.build()
    }

    companion object {
        @Volatile
        private var INSTANCE: RetrofitClient? = null

        private var retrofitClientConfig: RetrofitClientConfig? = null

        //网络请求超时时间
        private const val TIME_OUT = 15L

        //最大 缓存数据大小 100M
        private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 100 * 1024 * 1024L

        /**
         * Header names and a ready-made header line for request declarations.
         */
        const val BASE_URL_NAME = "BaseUrl-Name"

        const val IGNORE_CRYPTS_KEY = "Ignore-Crypts"
        const val IGNORE_ENCRYPT_KEY = "Ignore-Encrypt"
        const val IGNORE_DECRYPT_KEY = "Ignore-Decrypt"

        const val IGNORE_CRYPTS = "$IGNORE_CRYPTS_KEY: y"

        @JvmStatic
        fun getInstance(): RetrofitClient =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: RetrofitClient().also {
                    INSTANCE = it
                }
            }

        fun setRetrofitClientConfig(retrofitClientConfig: RetrofitClientConfig) {
            this.retrofitClientConfig = retrofitClientConfig
        }

        fun getOnServerExceptionListener(): OnServerExceptionListener? {
            return retrofitClientConfig?.serverExcListener
        }

        fun getCryptoEnable(): Boolean {
            // Without a config, crypto counts as disabled.
            return retrofitClientConfig?.cryptoEnable ?: false
        }

    }

    init {
        initHttpClient()
        initRetrofit()
    }
}
