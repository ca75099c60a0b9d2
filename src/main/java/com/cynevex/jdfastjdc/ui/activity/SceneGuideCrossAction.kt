/*
 * Same effect as SceneGuideAction: sets scene to 1 when user info and guide exist.
 */
package com.cynevex.jdfastjdc.ui.activity

internal class SceneGuideCrossAction(private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        activity.userInfoDatabean?.guide?.apply {
            scene = 1
        }
    }
}
