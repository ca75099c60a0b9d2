package com.cynevex.jdfastjdc.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainActivityNewShowStrategyList(
    private val activity: MainActivityNew
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Shows the activity's strategy list each time this is invoked.
     */
    override fun invoke() {
        activity.showStrategyList()
    }
}
