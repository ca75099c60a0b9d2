package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import crop.CropImageLoader

/**
 * @description: 使用 Glide 加载裁剪图片
 */
class ImageFileCropLoader : CropImageLoader {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with throws for a destroyed activity, so the load is skipped when ContextChecker
        // rejects the context.
        if (!ContextChecker.isValid(context)) return
        // Always decodes at 180x180, whatever the view's size.
        Glide.with(context).load(url)
            .override(180, 180).into(imageView)

    }

    override fun loadImage(
        context: Context,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: CropImageLoader.Callback<Bitmap>?
    ) {
        // The bitmap, or null on a cleared load, reaches call through ImageLoadTarget.
        Glide.with(context).asBitmap().load(url)
            .override(maxWidth, maxHeight).into(ImageLoadTarget(call))
    }
}
