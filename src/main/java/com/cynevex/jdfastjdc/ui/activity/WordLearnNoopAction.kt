/*
 * Action that does nothing, for callers requiring a no-argument callback.
 */
package com.cynevex.jdfastjdc.ui.activity

internal object WordLearnNoopAction : () -> Unit {
    override fun invoke() = Unit
}
