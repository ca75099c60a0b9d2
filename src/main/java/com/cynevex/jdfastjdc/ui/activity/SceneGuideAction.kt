/*
 * Sets the guide's scene to 1; skipped if user info or guide is null.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class SceneGuideAction(private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.userInfoDatabean?.guide?.apply {
            scene = 1
        }
    }
}
