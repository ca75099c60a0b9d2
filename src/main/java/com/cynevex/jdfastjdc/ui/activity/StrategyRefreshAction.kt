/*
 * Callback that reloads strategy tasks through the activity's getStrategyTask.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class StrategyRefreshAction(private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.getStrategyTask()
    }
}
