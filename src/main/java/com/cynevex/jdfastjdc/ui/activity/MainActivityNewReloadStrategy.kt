package com.cynevex.jdfastjdc.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainActivityNewReloadStrategy(
    private val activity: MainActivityNew
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call starts a new strategy request through the activity.
     */
    override fun invoke() {
        activity.getStrategyTask()
    }
}
