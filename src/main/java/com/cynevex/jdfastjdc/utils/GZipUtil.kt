package com.cynevex.jdfastjdc.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The scene and package payloads: with isGz 1 (LoginUtils.isGz, sent with each of these requests)
 * they travel as gzip in Base64, otherwise as plain JSON.
 */
object GZipUtil {
    /** The JSON of a received payload; null when there is none or it cannot be read. */
    fun getDataJson(data: String?): String? {
        if (data.isNullOrEmpty() || LoginUtils.isGz != 1) return data
        return try {
            GZIPInputStream(ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))).use {
                it.readBytes().toString(Charsets.UTF_8)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The payload to send for json. */
    fun reSetData(json: String): String =
        if (LoginUtils.isGz != 1) json else Base64.encodeToString(compress(json), Base64.NO_WRAP)

    fun compress(text: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return out.toByteArray()
    }
}
