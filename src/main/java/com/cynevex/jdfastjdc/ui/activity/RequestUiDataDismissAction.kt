/*
 * Closes the activity's loading dialog, then runs the optional invite callback if one was given.
 */
package com.cynevex.jdfastjdc.ui.activity

private class RequestUiDataDismissAction(private val activity: WordLearnOptionActivity,private val invite: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog.dismiss()
        invite?.invoke()
    }
}
