/*
 * Holds the settings RetrofitClient reads: base URL, extra interceptors, crypto flag and
 * server-exception listener. Only the nested Builder can create it. The constructor copies the
 * builder's fields, so the interceptor list is the same list object the builder holds.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.OnServerExceptionListener
import okhttp3.Interceptor

class RetrofitClientConfig private constructor(builder: Builder) {

    internal var baseUrl: String?
    internal var interceptors: ArrayList<Interceptor>?
    internal var cryptoEnable: Boolean // 加密是否启用
    internal var serverExcListener: OnServerExceptionListener? // 服务异常

    init {
        this.baseUrl = builder.baseUrl
        this.interceptors = builder.interceptors
        this.cryptoEnable = builder.cryptoEnable
        this.serverExcListener = builder.serverExcListener
    }

    class Builder {
        internal var baseUrl: String? = null
        internal var interceptors: ArrayList<Interceptor>? = null
        internal var cryptoEnable: Boolean = false // 加密是否启用
        internal var serverExcListener: OnServerExceptionListener? = null // 服务异常


        fun url(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            // The list is created lazily. It stays null when no interceptor is added, which
            // RetrofitClient checks for.
            if (interceptors == null) {
                interceptors = ArrayList()
            }
            interceptors!!.add(interceptor)
            return this
        }

        fun setCryptoEnable(cryptoEnable: Boolean): Builder {
            this.cryptoEnable = cryptoEnable
            return this
        }

        fun build(): RetrofitClientConfig {
            return RetrofitClientConfig(this)
        }


        /**
         * Only one listener is kept; a later call replaces the earlier one.
         */
        fun addOnServerExceptionListener(serverExcListener: OnServerExceptionListener): Builder {
            this.serverExcListener = serverExcListener
            return this
        }
    }
}
