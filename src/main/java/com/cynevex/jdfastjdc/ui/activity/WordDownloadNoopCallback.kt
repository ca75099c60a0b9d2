/*
 * Download callback that ignores the status, for callers needing none.
 */
package com.cynevex.jdfastjdc.ui.activity

internal object WordDownloadNoopCallback : (Int) -> Unit {
    override fun invoke(status: Int) = Unit
}
