package com.jallelin.common.ccc.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.jallelin.common.ccc.base.BaseApplication

object DrawableUtils {
    /**
     * The drawable with its bounds set to its own size; null for a null id.
     */
    fun getDrawableAndBounds(resId: Int?): Drawable? {
        if (resId == null) return null
        return ContextCompat.getDrawable(BaseApplication.INSTANCE, resId)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}
