/*
 * On invoke, removes the entity's widget and then takes that same widget off the SpannableString
 * as a span.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.SpannableString
import com.cynevex.jdfastjdc.utils.UIUtils

class WordDetailDismissCallback(
    private val callback: UIUtils.BackEntity,
    private val spannable: SpannableString
): (() -> Unit) {
    override fun invoke() {
        callback.widget.remove()
        spannable.removeSpan(callback.widget)
    }
}
