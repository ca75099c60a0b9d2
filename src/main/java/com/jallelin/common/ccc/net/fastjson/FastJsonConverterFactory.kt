/*
 * Gives Retrofit fastjson converters: replies are read into the type Retrofit asks for, and
 * request bodies are written with the single SerializeConfig the factory holds.
 */
package com.jallelin.common.ccc.net.fastjson

import com.alibaba.fastjson.serializer.SerializeConfig
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads replies and writes request bodies with fastjson.
 */
class FastJsonConverterFactory private constructor(private val serializeConfig: SerializeConfig?) :
    Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)

    /**
     * Type and annotations are ignored, so every body is written the same way.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = FastJsonRequestBodyConverter<Any>(serializeConfig)

    companion object {
        // The only way in, since the constructor is private; it uses fastjson's global
        // SerializeConfig.
        @JvmStatic
        fun create() = FastJsonConverterFactory(SerializeConfig.getGlobalInstance())
    }
}
