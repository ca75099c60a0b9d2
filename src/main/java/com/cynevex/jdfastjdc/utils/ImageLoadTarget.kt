package com.cynevex.jdfastjdc.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import crop.CropImageLoader
import target.LoadTarget
import transition.LoadTransition

/**
 * @description: 图片加载回调
 */
class ImageLoadTarget(private val call: CropImageLoader.Callback<Bitmap>?) :
    LoadTarget<Bitmap>() {
    /**
     * A null call turns both events into no-ops.
     */
    override fun onResourceReady(resource: Bitmap, transition: LoadTransition<in Bitmap>?) {
        call?.onResult(resource)
    }

    /**
     * A cleared load reports null, so callbacks must accept a null bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        call?.onResult(null)
    }
}
