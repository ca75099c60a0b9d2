/*
 * Lets a TextView's highlight colour be removed later through a plain no-argument callback.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.config.removeHighlightColor

class RemoveHighlightAction(private val view: TextView) : () -> Unit {
    override fun invoke() {
        view.removeHighlightColor()
    }
}
