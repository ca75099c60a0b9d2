/*
 * A callable that does nothing when invoked, for places that need a no-argument action.
 */
package com.cynevex.jdfastjdc.ui.activity

object DownloadNoOpAction : (() -> Unit) {
    override fun invoke() {}
}
