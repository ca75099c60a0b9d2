/*
 * Dismiss callback resetting the activity's foreground time and online-tip flag.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class OnlineTipDismissAction(private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.foregroundTime = 0
        activity.showOnlineTip = false
    }
}
