/*
 * Removes the highlight colouring from the sentence TextView supplied at construction each time
 * the instance is invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.config.removeHighlightColor

internal class ClearSentenceHighlight(
    private val tvSentence: TextView
) : () -> Unit {

    override fun invoke() {
        removeHighlightColor(tvSentence)
    }
}
