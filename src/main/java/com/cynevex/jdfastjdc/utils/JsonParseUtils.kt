/*
 * Wraps fastjson to write objects and lists as JSON strings and to parse JSON back into a class or
 * a list of it.
 */
package com.cynevex.jdfastjdc.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature

object JsonParseUtils {


    /**
     * 序列化对象
     *
     * @param any
     */
    fun toJson(any: Any?): String? {
        // With circular reference detection off, an object reached twice is written in full each
        // time rather than as a $ref marker.
        return JSON.toJSONString(
            any,
            SerializerFeature.DisableCircularReferenceDetect
        )
    }


    /**
     * 序列化集合对象
     *
     * @param list
     */
    fun toJson(list: List<Any?>?): String {
        return JSON.toJSONString(list, SerializerFeature.DisableCircularReferenceDetect)
    }


    /**
     * 反序列化对象
     *
     * @param json
     * @param type
     */
    fun <T> toBean(json: String?, type: Class<T>?): T? {
        return JSON.parseObject(json, type)
    }

    fun <T> toList(json: String?, type: Class<T>?): List<T>? {
        return JSON.parseArray(json, type)
    }
}
