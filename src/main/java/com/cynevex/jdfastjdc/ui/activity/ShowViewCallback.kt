/*
 * No-argument callback that forwards straight to the activity's showView.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class ShowViewCallback(
    private val activity: LearnGroupSittingActivity
) : () -> Unit {
    override fun invoke() {
        activity.showView()
    }
}
