/*
 * Closes the given WordLearnActivity by calling finish whenever it is invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class FinishAction(private val activity: WordLearnActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
