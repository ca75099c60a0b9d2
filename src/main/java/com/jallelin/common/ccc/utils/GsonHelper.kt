package com.jallelin.common.ccc.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 *  JSON 处理类（使用 Gson）
 */
object GsonHelper {
    /**
     * Shared by all threads. ConcurrentHashMap rejects null values, so every write below first
     * checks for null.
     */
    private val GSONS: MutableMap<String, Gson> = ConcurrentHashMap()

    private const val KEY_DEFAULT = "defaultGson"
    private const val KEY_DELEGATE = "delegateGson"
    private const val KEY_LOG_UTILS = "logUtilsGson"

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param json JSON 字符串
     * @param type 数据类型
     */
    fun <T> fromJson(json: String?, type: Class<T>?): T {
        return fromJson(getGson(), json, type)
    }

    /**
     * 获取 Gson 实例对象
     */
    fun getGson(key: String): Gson? {
        return GSONS[key]
    }

    fun getGson4LogUtils(): Gson? {
        // Two racing callers may each build one. Both are configured the same, so whichever is
        // stored is equivalent.
        var gson = GSONS[KEY_LOG_UTILS]
        if (gson == null) {
            // Pretty-printed with nulls kept, and HTML escaping left at Gson's default (on),
            // unlike createGson.
            gson = GsonBuilder().setPrettyPrinting().serializeNulls().create()
            GSONS[KEY_LOG_UTILS] = gson
        }
        return gson
    }

    /**
     * 设置 Gson 实例对象
     */
    fun setGson(key: String, gson: Gson?) {
        // An empty key or a null gson is ignored silently, and any existing entry stays.
        if (!TextUtils.isEmpty(key) && gson != null) {
            GSONS[key] = gson
        }
    }

    /**
     * JSON 格式化
     */
    fun toJson(obj: Any?): String? {
        return toJson(getGson(), obj)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param json JSON 字符串
     * @param type 数据类型
     */
    fun <T> fromJson(json: String?, type: Type?): T {
        return fromJson(getGson(), json, type)
    }

    fun getGson(): Gson {
        var gson = GSONS[KEY_DELEGATE]
        if (gson != null) {
            return gson
        }
        gson = GSONS[KEY_DEFAULT]
        if (gson == null) {
            gson = createGson()
            GSONS[KEY_DEFAULT] = gson
        }
        return gson
    }

    /**
     * JSON 格式化
     */
    fun toJson(src: Any?, typeOfSrc: Type?): String? {
        return toJson(getGson(), src, typeOfSrc)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param reader JSON 字符串流
     * @param type   数据类型
     */
    fun <T> fromJson(reader: Reader?, type: Class<T>?): T {
        return fromJson(getGson(), reader, type)
    }

    /**
     * JSON 格式化
     */
    fun toJson(gson: Gson?, obj: Any?): String? {
        // A null gson throws NullPointerException, for example when passing getGson(key) for an
        // unset key.
        return gson!!.toJson(obj)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param reader JSON 字符串流
     * @param type   数据类型
     */
    fun <T> fromJson(reader: Reader?, type: Type?): T {
        return fromJson(getGson(), reader, type)
    }

    /**
     * JSON 格式化
     */
    fun toJson(gson: Gson, src: Any?, typeOfSrc: Type?): String? {
        return gson.toJson(src, typeOfSrc)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param json  JSON 字符串
     * @param type  数据类型
     */
    fun <T> fromJson(gson: Gson, json: String?, type: Class<T>?): T {
        // Gson returns null for null or empty json.
        return gson.fromJson(json, type)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param json  JSON 字符串
     * @param type  数据类型
     */
    fun <T> fromJson(gson: Gson, json: String?, type: Type?): T {
        return gson.fromJson(json, type)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param type  数据类型
     */
    fun <T> fromJson(gson: Gson, reader: Reader?, type: Class<T>?): T {
        return gson.fromJson(reader, type)
    }

    /**
     * 从 JSON 字符串中获取实例对象
     *
     * @param type  数据类型
     */
    fun <T> fromJson(gson: Gson, reader: Reader?, type: Type?): T {
        return gson.fromJson(reader, type)
    }

    private fun createGson(): Gson {
        return GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    }

    /**
     * 获得数组的 Type
     *
     * 例如说：Integer[] 类型
     */
    fun getArrayType(type: Type?): Type? {
        return TypeToken.getArray(type).type
    }

    /**
     * 获得集合的 Type
     *
     * 例如说：List<Integer> 类型
     */
    fun getListType(type: Type?): Type? {
        // MutableList::class.java is java.util.List, so Integer::class.java gives List<Integer>.
        return TypeToken.getParameterized(MutableList::class.java, type).type
    }

    /**
     * 获得 Map 的 Type
     *
     * 例如说：Map<String, Integer> 类型
     */
    fun getMapType(keyType: Type?, valueType: Type?): Type? {
        // keyType and valueType become the two type arguments of java.util.Map, e.g. Map<String,
        // Integer>.
        return TypeToken.getParameterized(MutableMap::class.java, keyType, valueType).type
    }

    /**
     * 获得 Set 的 Type
     *
     * 例如说：Set<Integer> 类型
     */
    fun getSetType(type: Type?): Type? {
        return TypeToken.getParameterized(MutableSet::class.java, type).type
    }

    fun setGsonDelegate(delegate: Gson?) {
        // A null delegate is ignored, so a delegate once set can't be cleared through this method.
        if (delegate == null) {
            return
        }
        GSONS[KEY_DELEGATE] = delegate
    }
}
