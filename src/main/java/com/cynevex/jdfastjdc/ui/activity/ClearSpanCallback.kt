/*
 * Runs the entity's widget remove() and then detaches that same widget object as a span from the
 * held SpannableString.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.SpannableString
import com.cynevex.jdfastjdc.utils.UIUtils

internal class ClearSpanCallback(private val callback: UIUtils.BackEntity, private val spannable: SpannableString) :
    () -> Unit {
    override fun invoke() {
        callback.widget.remove()
        spannable.removeSpan(callback.widget)
    }

}
