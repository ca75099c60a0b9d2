package com.cynevex.jdfastjdc.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Shared empty callback for calls that require an action but need no follow-up.
 */
internal object MainActivityNewNoopAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
