/*
 * Binds the activity and loading dialog so requestPageApi can be passed around as a no-argument
 * callback.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.weight.LoadingDialog

internal class RequestPageAction(
    private val activity: WordLearnBooksActivity,
    private val loading: LoadingDialog,
) : () -> Unit {
    override fun invoke() {
        activity.requestPageApi(loading)
    }
}
