package com.jallelin.common.ccc.utils

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point Glide's annotation processor would generate for MyGlideModule; this build runs
 * no annotation processor, so it hands on to Glide.
 */
object GlideApp {
    fun with(view: View): RequestManager = Glide.with(view)
}
