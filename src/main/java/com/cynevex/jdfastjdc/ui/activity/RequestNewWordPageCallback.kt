/*
 * A no-argument callback that calls the activity's requestPageApi with the loading dialog it was
 * built with, which may be null.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.weight.LoadingDialog

internal class RequestNewWordPageCallback(
    private val activity: WordLearnBooksActivity,
    private val loading: LoadingDialog?
) : () -> Unit {
    override fun invoke() {
        activity.requestPageApi(loading)
    }
}
