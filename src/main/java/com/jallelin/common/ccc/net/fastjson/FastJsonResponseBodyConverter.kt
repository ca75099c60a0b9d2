/*
 * Retrofit response-body converter that reads the whole body as one string and parses it with
 * Fastjson into the Type given at construction, so generic types keep their parameters.
 */
package com.jallelin.common.ccc.net.fastjson

import com.alibaba.fastjson.JSON
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

class FastJsonResponseBodyConverter<T : Any> : Converter<ResponseBody, T> {
    private val type: Type

    constructor(type: Type) {
        this.type = type
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        return JSON.parseObject(value.string(), type)
    }
}
