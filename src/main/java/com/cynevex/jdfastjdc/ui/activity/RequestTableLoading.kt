/*
 * Wraps a page-API request on the activity as a no-argument function and passes the loading dialog
 * along.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.weight.LoadingDialog

internal class RequestTableLoading(
    private val activity: WordLearnBooksActivity,
    private val loading: LoadingDialog
) : () -> Unit {
    override fun invoke() {
        activity.requestPageApi(loading)
    }
}
