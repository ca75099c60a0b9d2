/*
 * Glide bitmap transformation that crops the image to its centred square and draws that square as
 * an anti-aliased circle on a bitmap taken from Glide's pool. equals, hashCode and
 * updateDiskCacheKey all derive from one constant ID, so Glide treats every instance as the same
 * transformation in its memory and disk caches.
 */
package com.jallelin.common.ccc.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class CircleGlideTransform : BitmapTransformation() {

    private val VERSION = 1
    private val ID = "com.jallelin.common.ccc.utils.CircleGlideTransform.$VERSION"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // Centre crop: a 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 square
        // is kept.
        val size: Int = min(source.width, source.height)
        val x: Int = (source.width - size) / 2
        val y: Int = (source.height - size) / 2
        val squared: Bitmap = Bitmap.createBitmap(source, x, y, size, size)
        val result: Bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleGlideTransform
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    /**
     * outWidth and outHeight are ignored; each side of the output equals the shorter side of the
     * source.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
