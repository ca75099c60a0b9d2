/*
 * A callback that asks the activity to run its strategy task again when invoked.
 */
package com.cynevex.jdfastjdc.ui.activity


internal class MainActivityNewReloadStrategy(
    private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.getStrategyTask()
    }
}
