package com.cynevex.jdfastjdc.ui.activity

// Runs the activity's inherited back handling, bypassing its own onBackPressed override
class OnBackPressedCallback(private val superOnBackPressed: () -> Unit): () -> Unit {
    /**
     * Each call runs the captured handler once, and keeps no state between calls.
     */
    override fun invoke() {
        superOnBackPressed()
    }
}
