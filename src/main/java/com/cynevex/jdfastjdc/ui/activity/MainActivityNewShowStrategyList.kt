/*
 * A callback that asks the activity to show its strategy list when invoked.
 */
package com.cynevex.jdfastjdc.ui.activity


internal class MainActivityNewShowStrategyList(
    private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.showStrategyList()
    }
}
