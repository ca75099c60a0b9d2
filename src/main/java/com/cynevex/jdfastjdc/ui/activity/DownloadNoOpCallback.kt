/*
 * Does nothing when invoked; DownloadCallback passes it as its multi-file download's completion
 * action.
 */
package com.cynevex.jdfastjdc.ui.activity

object DownloadNoOpCallback : (() -> Unit) {
    override fun invoke() {}
}
