package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jallelin.common.ccc.ktx.isValidContext
import com.yalantis.ucrop.UCropImageEngine

/**
 * @description: 使用 Glide 加载裁剪图片
 */
class ImageFileCropLoader : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with throws for a destroyed activity, so the load is skipped when the context
        // is no longer valid.
        if (!context.isValidContext()) return
        // Always decodes at 180x180, whatever the view's size.
        Glide.with(context).load(url)
            .override(180, 180).into(imageView)

    }

    override fun loadImage(
        context: Context,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // The bitmap, or null on a cleared load, reaches call through ImageLoadTarget.
        Glide.with(context).asBitmap().load(url)
            .override(maxWidth, maxHeight).into(ImageLoadTarget(call))
    }
}
