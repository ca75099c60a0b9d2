/*
 * Zero-argument callback that clears the highlight color from the sentence TextView it was given.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.config.removeHighlightColor

class WordSearchActivitySetSentenceAction(
    private val tvSentence: TextView
) : () -> Unit {
    override fun invoke() {
        tvSentence.removeHighlightColor()
    }
}
