/*
 * Zero-argument callback that removes the highlight colouring from the held sentence TextView.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView

import com.jallelin.common.ccc.config.removeHighlightColor

// 清除句子的高亮颜色
internal class SetSentenceClearHighlightAction(private val tvSentence: TextView) : () -> Unit {
    override fun invoke() {
        removeHighlightColor(tvSentence)
    }
}
