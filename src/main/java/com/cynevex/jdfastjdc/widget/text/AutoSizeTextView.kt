package com.cynevex.jdfastjdc.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A TextView whose text shrinks, down to 8sp, until it fits its box; its own text size is the
 * largest it takes.
 */
class AutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val maxSize = (textSize / resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(9)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, maxSize, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
