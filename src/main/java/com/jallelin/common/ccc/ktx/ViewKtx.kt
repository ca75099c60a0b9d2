package com.jallelin.common.ccc.ktx

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Holds no members; the view extensions are top-level functions in this file.
 */
class ViewKtx

/**
 * Widens the view's touch area by px on each side, through a TouchDelegate on its parent.
 */
fun View.expendTouchArea(px: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-px, -px)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
