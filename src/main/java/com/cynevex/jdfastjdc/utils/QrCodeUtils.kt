package com.cynevex.jdfastjdc.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes for invitation links.
 */
object QrCodeUtils {
    /** The text as a black-on-white QR code of width x height; null when it cannot be encoded. */
    fun createQrCode(text: String?, width: Int, height: Int): Bitmap? {
        if (text.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8"))
        } catch (e: Exception) {
            return null
        }
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
