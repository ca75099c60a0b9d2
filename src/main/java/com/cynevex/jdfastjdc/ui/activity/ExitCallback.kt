/*
 * A no-argument callback that closes the given StudySpellActivity by finishing it.
 */
package com.cynevex.jdfastjdc.ui.activity

class ExitCallback(private val activity: StudySpellActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
