package com.cynevex.jdfastjdc.utils

import android.graphics.Bitmap

/**
 * Cuts and resizes the daily word card.
 */
object BitmapHelper {
    /** The width x height piece of the bitmap at (x, y). */
    fun cropBitmapCustom(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(bitmap, x, y, width, height)

    /** The bitmap scaled to width x height; null when either is not positive. */
    fun zoomImg(bitmap: Bitmap, width: Int, height: Int): Bitmap? =
        if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else null
}
