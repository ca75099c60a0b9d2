@file:JvmName("ImageUtilsKt")

package com.jallelin.common.ccc.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.gif.GifDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.github.penfeizhou.animation.webp.WebPDrawable

/**
 * [asset] APNG 图片地址，需要放在项目的 assets 文件夹下
 * [repeat] 播放次数，-1 表示一直播放
 * [autoPlay] 是否自动播放
 */
fun ImageView.setAPngImageWithAsset(
    context: Context,
    asset: String,
    repeat: Int = -1,
    autoPlay: Boolean = true,
    endCallBack: ((drawable: Drawable?) -> Unit)? = null,
): APNGDrawable {
    // repeat and autoPlay go to setLoopLimit and setAutoPlay exactly as given, with no range check.
    val apngDrawable = APNGDrawable(AssetStreamLoader(context, asset))
    apngDrawable.setLoopLimit(repeat)
    apngDrawable.setAutoPlay(autoPlay)
    apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            endCallBack?.invoke(drawable)
            // The callback removes itself, so endCallBack runs at most once per drawable.
            apngDrawable.unregisterAnimationCallback(this)
        }
    })
    this.setImageDrawable(apngDrawable)
    // The returned drawable is the same instance now set on the view.
    return apngDrawable
}

/**
 * 设置 GIF 图片，支持设置播放几次
 */
fun ImageView.setGifImageWithResource(
    context: Context,
    @DrawableRes resource: Int,
    repeat: Int = -1,
    endCallBack: ((drawable: Drawable?) -> Unit)? = null,
) {
    // The GIF variant has no autoPlay, never calls setAutoPlay and returns nothing.
    val gifDrawable = GifDrawable(ResourceStreamLoader(context, resource))
    gifDrawable.setLoopLimit(repeat)
    gifDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            endCallBack?.invoke(drawable)
            gifDrawable.unregisterAnimationCallback(this)
        }
    })
    this.setImageDrawable(gifDrawable)
}

/**
 * [asset] WebP 图片地址，需要放在项目的 assets 文件夹下
 * [repeat] 播放次数，-1 表示一直播放
 * [autoPlay] 是否自动播放
 */
fun ImageView.setWebpWithAsset(
    context: Context,
    asset: String,
    repeat: Int = -1,
    autoPlay: Boolean = true,
    endCallBack: ((drawable: Drawable?) -> Unit)? = null,
): WebPDrawable {
    // Same steps as setAPngImageWithAsset, but built with WebPDrawable.
    val apngDrawable = WebPDrawable(AssetStreamLoader(context, asset))
    apngDrawable.setLoopLimit(repeat)
    apngDrawable.setAutoPlay(autoPlay)
    apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            endCallBack?.invoke(drawable)
            apngDrawable.unregisterAnimationCallback(this)
        }
    })
    this.setImageDrawable(apngDrawable)
    return apngDrawable
}

/**
 * 设置 网络图片
 */
fun ImageView.setAPngImageWithUrl(url: String) {
    // No repeat count or end callback. Loading is left to GlideApp's configuration.
    GlideApp.with(this).load(url).into(this)
}
