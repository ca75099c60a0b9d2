package com.cynevex.jdfastjdc.utils

import android.content.Context
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/**
 * The app's cache directories, as the settings screen shows and clears them.
 */
object CacheUtils {
    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(FileUtils.getLength(context.cacheDir) + FileUtils.getLength(context.externalCacheDir), 2)

    fun clearCache(context: Context) {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }
}
