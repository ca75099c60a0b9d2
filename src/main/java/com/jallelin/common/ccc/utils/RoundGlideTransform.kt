/*
 * A Glide bitmap transformation that turns corner radii given in dp into pixels once, at
 * construction. Each transform optionally centre-crops to the target size before rounding.
 * Equality, hash and disk-cache key all come from one id string, so Glide treats two instances
 * with the same radii and crop flag as one.
 */
package com.jallelin.common.ccc.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds each corner by its own radius in dp (8dp when none is given), after a centre crop when
 * centerCrop is set.
 */
class RoundGlideTransform(
    context: Context,
    leftTop: Float = 8f,
    rightTop: Float = leftTop,
    rightBottom: Float = leftTop,
    leftBottom: Float = leftTop,
    private val centerCrop: Boolean = true
) : BitmapTransformation() {

    /**
     * Converts dp to pixels, so 8dp at density 3 becomes 24px; the order is top-left, top-right,
     * bottom-right, bottom-left, as roundedCorners takes them.
     */
    private val radii = floatArrayOf(leftTop, rightTop, rightBottom, leftBottom)
        .map { it * context.resources.displayMetrics.density }

    private val id = "com.jallelin.common.ccc.utils.RoundGlideTransform.$radii.$centerCrop"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = if (centerCrop) TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) else toTransform
        return TransformationUtils.roundedCorners(pool, source, radii[0], radii[1], radii[2], radii[3])
    }

    override fun equals(other: Any?) = other is RoundGlideTransform && other.id == id

    override fun hashCode() = id.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(Key.CHARSET))
    }
}
