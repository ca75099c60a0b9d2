package com.cynevex.jdfastjdc.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainActivityNewSetGuideScene(
    private val activity: MainActivityNew
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Sets the guide scene to 1, and does nothing if the user info or the guide is null.
     */
    override fun invoke() {
        activity.userInfoDatabean?.guide?.scene = 1
    }
}
