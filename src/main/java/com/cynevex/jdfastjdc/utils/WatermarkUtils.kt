package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/**
 * Puts the app's logo on a photo.
 */
object WatermarkUtils {
    /** A copy of src with watermark in its bottom-right corner, right and bottom pixels in. */
    fun addWatermark(context: Context, src: Bitmap, watermark: Bitmap, right: Int, bottom: Int): Bitmap? =
        ImageUtils.addImageWatermark(src, watermark, src.width - watermark.width - right, src.height - watermark.height - bottom, 255)
}
