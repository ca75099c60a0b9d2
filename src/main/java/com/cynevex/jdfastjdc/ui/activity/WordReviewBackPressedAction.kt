package com.cynevex.jdfastjdc.ui.activity

/**
 * Wraps the activity so it can be passed as a no-argument callback.
 */
class WordReviewBackPressedAction(private val activity: WordReviewActivity) : () -> Unit {
    override fun invoke() {
        // Default back handling; calling the activity's own override would show its dialog again
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
