/*
 * No-argument callback that closes the WordReviewActivity by calling finish.
 */
package com.cynevex.jdfastjdc.ui.activity

class WordReviewCloseAction(private val activity: WordReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
