package com.cynevex.jdfastjdc.ui.activity

/**
 * Runs the activity's inherited back handling, bypassing its own override.
 */
internal class BackPressedAction(private val activity: WordLearnActivity) : () -> Unit {

    /**
     * Calls the inherited handler, so the activity's own back override is not re-entered.
     */
    override fun invoke() {
        activity.superOnBackPressed()
    }
}
