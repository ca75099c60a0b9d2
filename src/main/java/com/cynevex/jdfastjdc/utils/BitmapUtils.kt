package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Screenshots of views for sharing and saving, and scaled copies of bitmaps.
 */
object BitmapUtils {
    /** Lays the view out at width x height and draws it, e.g. a share card that is not on screen. */
    fun createBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return getBitmapFromViewNoLayout(view)
    }

    /** Draws the view at the size it has on screen. */
    fun getBitmapFromViewNoLayout(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun getBitmapFromPointView(view: View): Bitmap = getBitmapFromViewNoLayout(view)

    fun getBitmapFromView(view: View): Bitmap = getBitmapFromViewNoLayout(view)

    /** Draws the view into a width x height bitmap, e.g. the whole scene of a scroll view. */
    fun view2Bitmap(view: View, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun getPointBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Scales to the width, keeping the proportions. */
    fun getPointWidthBitmap(bitmap: Bitmap, width: Int): Bitmap =
        getPointBitmap(bitmap, width, (bitmap.height.toLong() * width / bitmap.width).toInt().coerceAtLeast(1))

    /** Scales to the height, keeping the proportions. */
    fun getPointHeightBitmap(bitmap: Bitmap, height: Int): Bitmap =
        getPointBitmap(bitmap, (bitmap.width.toLong() * height / bitmap.height).toInt().coerceAtLeast(1), height)

    fun saveBitmapToFile(context: Context, bitmap: Bitmap, path: String) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Decodes the image file at about reqWidth x reqHeight; null when there is none. */
    fun decodeSampledBitmapFromUrl(path: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        if (path.isNullOrEmpty() || !File(path).isFile) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}

/** The bitmap as Base64 PNG text, as the avatar upload sends it. */
fun Bitmap.toBase64(): String {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
