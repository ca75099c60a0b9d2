/*
 * Retrofit request-body converter that turns each outgoing value into JSON bytes with Fastjson and
 * wraps them as a RequestBody marked as UTF-8 JSON. The optional SerializeConfig given at
 * construction is reused for every conversion.
 */
package com.jallelin.common.ccc.net.fastjson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializeConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class FastJsonRequestBodyConverter<T> : Converter<T, RequestBody> {

    private val serializeConfig: SerializeConfig?
    /**
     * @param serializeConfig  指定Fastjson转换的配置
     */
    constructor(serializeConfig: SerializeConfig?) {
        this.serializeConfig = serializeConfig
    }

    override fun convert(value: T): RequestBody? {
        val bs = JSON.toJSONBytes(value, serializeConfig)
        return bs.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        /**
         * Built once in the companion and shared by all instances, so every body carries the same
         * content type.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
