package com.cynevex.jdfastjdc.utils

import android.net.Uri
import com.blankj.utilcode.util.EncryptUtils

/**
 * Local file names for downloaded media: one name per URL (its MD5), so each URL is fetched once
 * and two URLs never share a file.
 */
object UrlFileNameUtils {
    fun getFileName(url: String?): String = EncryptUtils.encryptMD5ToString(url.orEmpty()).lowercase()

    fun fileName(url: String?): String = getFileName(url)

    /** The name of a word's audio on the voice server: the word, URL-encoded. */
    fun getVoiceFileName(word: String): String = Uri.encode(word.trim())
}
