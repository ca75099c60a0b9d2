package com.cynevex.jdfastjdc.ui.activity

/**
 * Completes the study when it has ended, otherwise closes the activity.
 */
internal class UnUploadDialogAction(
    private val isEnd: Int,
    private val activity: WordLearnActivity
) : () -> Unit {

    override fun invoke() {
        // Only exactly 1 counts as ended; any other value finishes the activity.
        if (isEnd == 1) {
            activity.studyComplete()
        } else {
            activity.finish()
        }
    }
}
