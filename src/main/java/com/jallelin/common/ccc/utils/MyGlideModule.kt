/*
 * Marks the app Glide module so Glide's annotation processor generates GlideApp.
 */
package com.jallelin.common.ccc.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
