package com.jallelin.common.ccc.net

import androidx.annotation.NonNull
import com.jallelin.common.ApiService

/**
 * RepositoryManager caches one instance per service class, so repeated calls return the same
 * proxy.
 */
interface IRepositoryManager {

    /**
     * 通过传入的 Class 获取对应的 Retrofit ApiService
     *
     *
     * 最终返回的其实是 Retrofit create 动态代理创建出来的对象
     *
     * @param service ApiService class
     * @param <T>     ApiService 类型
     * @return 一个 ApiService 实例对象
    </T> */
    fun <T : Any> obtainService(@NonNull service: Class<T>): T
    fun getApiService(): ApiService
}
