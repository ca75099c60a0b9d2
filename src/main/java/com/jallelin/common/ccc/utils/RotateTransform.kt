/*
 * A Glide bitmap transformation that rotates each bitmap by one fixed angle. equals, hashCode and
 * updateDiskCacheKey all depend on that angle, so Glide's caches keep results for different angles
 * apart.
 */
package com.jallelin.common.ccc.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class RotateTransform constructor(
    private var rotateRotationAngle: Float = 0f
) : BitmapTransformation() {

    private val VERSION = 1

    private val ID = "com.jallelin.common.ccc.utils.RotateTransform.$VERSION"

    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    /**
     * 旋转图片，rotateRotationAngle 表示顺时针旋转的角度，负数表示逆时针
     *
     */
    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        val matrix = Matrix()
        // 旋转 rotateRotationAngle 度
        matrix.postRotate(rotateRotationAngle)
        // 生成新图片
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    override fun equals(obj: Any?): Boolean {
        // compareTo orders floats the same way Float.hashCode hashes them, so equal transforms
        // also hash equally.
        return obj is RotateTransform && obj.rotateRotationAngle.compareTo(rotateRotationAngle) == 0
    }

    override fun hashCode(): Int {
        return 31 * ID.hashCode() + rotateRotationAngle.hashCode()
    }

    /**
     * outWidth and outHeight are ignored; a 100x50 bitmap rotated 90 degrees comes back as 50x100.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The angle is appended as 4 float bytes, so 90f and 180f give different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotateRotationAngle).array())
    }
}
