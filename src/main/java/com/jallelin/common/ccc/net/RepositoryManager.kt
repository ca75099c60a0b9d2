package com.jallelin.common.ccc.net

import com.jallelin.common.ApiService

/**
 * 网络http接口管理器
 * 统一管理应用所有的接口请求
 */
object RepositoryManager : IRepositoryManager {

    private val hashMap = HashMap<String, Any>()

    override fun <T : Any> obtainService(service: Class<T>): T {
        val serviceKey = service.canonicalName
        return if (!hashMap.containsKey(serviceKey)) {
            val apiService = RetrofitClient.getInstance().getRetrofit().create(service)
            // canonicalName is null for local or anonymous classes. Those are created anew on
            // every call and never cached.
            if (serviceKey != null) {
                hashMap[serviceKey] = apiService
            }
            apiService
        } else {
            // The unchecked cast holds because each key is stored only with an instance created
            // from that same class.
            hashMap[serviceKey] as T
        }
    }

    override fun getApiService():ApiService{
        return RepositoryManager.obtainService(com.jallelin.common.ApiService::class.java)
    }
}
