package com.cynevex.jdfastjdc.widget.spannable

import android.text.Spannable

/**
 * A span that [SpanTextView] tells when it is pressed and released.
 */
interface ITouchableSpan {
    fun setPressed(isSelected: Boolean)

    fun onTest(spannable: Spannable?)
}
