/*
 * A Glide transformation that keeps its radii as given and scales them at transform time by the
 * bitmap's width over the requested width. Its id string holds every constructor value, and
 * equals, hashCode and the disk-cache key all read it, so differing radii never share a cached
 * result.
 */
package com.jallelin.common.ccc.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners by radii given in the view's pixels, scaled to the bitmap's own size, so the
 * corners look the same whatever size the image is decoded at.
 */
class RoundGlideTransformAutoSize(
    private val leftTop: Float,
    private val rightTop: Float,
    private val rightBottom: Float,
    private val leftBottom: Float,
    private val centerCrop: Boolean = true
) : BitmapTransformation() {

    private val id = "com.jallelin.common.ccc.utils.RoundGlideTransformAutoSize.$leftTop.$rightTop.$rightBottom.$leftBottom.$centerCrop"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = if (centerCrop) TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) else toTransform
        // Without the crop, a 600px-wide bitmap for an outWidth of 300 gives scale 2, so a radius
        // of 10 becomes 20. centerCrop returns a bitmap outWidth wide, so the scale is then 1.
        val scale = source.width.toFloat() / outWidth
        return TransformationUtils.roundedCorners(
            pool, source, leftTop * scale, rightTop * scale, rightBottom * scale, leftBottom * scale
        )
    }

    override fun equals(other: Any?) = other is RoundGlideTransformAutoSize && other.id == id

    override fun hashCode() = id.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(Key.CHARSET))
    }
}
