/*
 * Ends a WordReviewActivity session: isEnd of 1 runs studyComplete, and any other value just
 * finishes.
 */
package com.cynevex.jdfastjdc.ui.activity

class UnUploadDialogAction(private val isEnd: Int, private val activity: WordReviewActivity) : () -> Unit {
    override fun invoke() {
        if (isEnd == 1) activity.studyComplete() else activity.finish()
    }
}
