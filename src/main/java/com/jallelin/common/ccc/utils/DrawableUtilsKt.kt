/*
 * Sets a TextView's four compound drawables in one call, passing each optional resource ID, or
 * null when omitted, through DrawableUtils.getDrawableAndBounds.
 */
package com.jallelin.common.ccc.utils

import android.widget.TextView

/**
 * 设置控件左右上下的图片
 */
fun TextView.drawableCompound(
    leftResId: Int? = null,
    topResId: Int? = null,
    rightResId: Int? = null,
    bottomResId: Int? = null
) {
    setCompoundDrawables(
        DrawableUtils.getDrawableAndBounds(leftResId),
        DrawableUtils.getDrawableAndBounds(topResId),
        DrawableUtils.getDrawableAndBounds(rightResId),
        DrawableUtils.getDrawableAndBounds(bottomResId)
    )
}
