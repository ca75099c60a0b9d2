package com.jallelin.common.ccc.config

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jallelin.common.ccc.base.BaseApplication

/**
 * The colour of a resource; a null context reads it from the application.
 */
fun getColorRes(context: Context?, @ColorRes id: Int): Int =
    ContextCompat.getColor(context ?: BaseApplication.INSTANCE, id)

fun getColorRes(@ColorRes id: Int): Int = getColorRes(BaseApplication.INSTANCE, id)

/**
 * Clears the highlight a tapped word of a sentence leaves on its TextView.
 */
fun removeHighlightColor(textView: TextView) {
    textView.highlightColor = Color.TRANSPARENT
}

@JvmName("removeHighlightColorOf")
fun TextView.removeHighlightColor() = removeHighlightColor(this)
