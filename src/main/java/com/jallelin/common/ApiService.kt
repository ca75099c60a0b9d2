package com.jallelin.common

import com.jallelin.common.ccc.net.BaseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The common library's own endpoints, beside the app's AppApiService.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Reports the device the app runs on; the body's fields are those PhoneUtils gathers.
     */
    @POST("Device/report")
    fun postDeviceData(@Body map: Map<String, Any?>): Observable<BaseBean<Any>>
}
