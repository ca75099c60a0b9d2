package com.cynevex.jdfastjdc.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The payloads of the scene and package endpoints travel as gzip, base64-encoded text.
 */
object GZipUtil {

    fun compress(str: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(str.toByteArray(Charsets.UTF_8)) }
        return out.toByteArray()
    }

    /**
     * The JSON text as the server expects it: gzip, then base64.
     */
    fun reSetData(json: String): String = Base64.encodeToString(compress(json), Base64.NO_WRAP)

    /**
     * The JSON text of a received payload; null when it doesn't decode.
     */
    fun getDataJson(data: String?): String? {
        if (data.isNullOrEmpty()) return null
        return try {
            GZIPInputStream(Base64.decode(data, Base64.DEFAULT).inputStream())
                .use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
