/*
 * Sets the guide scene value in the user info to 1, and does nothing if userInfoDatabean or guide
 * is null.
 */
package com.cynevex.jdfastjdc.ui.activity


internal class MainActivityNewSetGuideScene(
    private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.userInfoDatabean?.guide?.scene = 1
    }
}
