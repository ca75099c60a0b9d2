/*
 * Loads typefaces from the application's assets on first request, then serves them from a static
 * map keyed by each FontType's value. createInstance must run before getInstance, which throws
 * NullPointerException while no instance exists. FLFont.getFont wraps getInstance().getFont and
 * returns null in that case. The instance holds only the AssetManager, while the cache lives in
 * the companion object.
 */
package com.jallelin.common.ccc.utils

import android.app.Application
import android.content.res.AssetManager
import android.graphics.Typeface
import java.util.HashMap
import java.util.Objects

class FontManager private constructor(application: Application) {
    private val mAssetManager: AssetManager

    /**
     * value is the cache key in CACHE_FONT_MAP, not a file name.
     */
    enum class FontType(var value: String) {
        TANG_WORD("WORD"),
        TANG_YB("YB"),
        TANG_ZW("ZW"),

        TANG_JC("jc");


    }

    object FLFont {
        fun getFont(type: FontType?): Typeface? {
            return try {
                getInstance()!!.getFont(type)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                null
            }
        }
    }

    fun getFont(type: FontType?): Typeface? {
        if (null == type) {
            return null
        }
        val key: String = type.value
        var fontCache: Typeface? = null
        when (type) {
            // TANG_WORD loads no file: the first call stores null under its key, so this type
            // always resolves to null.
            FontType.TANG_WORD -> if (CACHE_FONT_MAP.contains(key)) {
                fontCache = CACHE_FONT_MAP[key]
            } else {
                CACHE_FONT_MAP[key] = null
            }

            FontType.TANG_YB -> if (CACHE_FONT_MAP.contains(key)) {
                fontCache = CACHE_FONT_MAP[key]
            } else {
                fontCache = Typeface.createFromAsset(mAssetManager, "fonts/symbol.ttf")
                CACHE_FONT_MAP[key] = fontCache
            }

            FontType.TANG_ZW -> if (CACHE_FONT_MAP.contains(key)) {
                fontCache = CACHE_FONT_MAP[key]
            } else {
                fontCache = Typeface.createFromAsset(mAssetManager, "fonts/XiaolaiSC.otf")
                CACHE_FONT_MAP[key] = fontCache
            }
            FontType.TANG_JC -> if (CACHE_FONT_MAP.contains(key)) {
                fontCache = CACHE_FONT_MAP[key]
            } else {
                fontCache = Typeface.createFromAsset(mAssetManager, "fonts/jiacu.otf")
                CACHE_FONT_MAP[key] = fontCache
            }

        }

        return fontCache
    }

    /**
     * 这里单例对象使用FontManager字体管理器
     */
    companion object {
        private var FONT_MANAGER: FontManager? = null
        private val CACHE_FONT_MAP: HashMap<String, Typeface?> = HashMap()
        /**
         * Later calls keep the first instance and ignore their application argument.
         */
        fun createInstance(application: Application) {
            if (FONT_MANAGER == null) {
                synchronized(FontManager::class.java) {
                    if (FONT_MANAGER == null) {
                        FONT_MANAGER = FontManager(application)
                    }
                }
            }
        }

        fun getInstance(): FontManager? {
            // Throws NullPointerException with this message when createInstance has not run, so
            // the null return is never reached.
            Objects.requireNonNull(FONT_MANAGER, "NullPoint Exception, Please call createInstance first!")
            return FONT_MANAGER
        }
    }

    /**
     * 私有构造方法，防止外部创建
     */
    init {
        // Assets of the given application, read by getFont for the three file-backed font types.
        mAssetManager = application.assets
    }
}
