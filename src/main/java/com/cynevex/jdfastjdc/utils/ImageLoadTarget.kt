/*
 * Adapts a Glide bitmap load to uCrop's callback: a ready bitmap goes to the listener, a cleared
 * load sends null, and a null listener makes both do nothing.
 */
package com.cynevex.jdfastjdc.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * @description: 图片加载回调
 */
class ImageLoadTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        call?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        call?.onCall(null)
    }
}
