/*
 * An error callback for the scene request that only closes the loading dialog. It ignores the
 * ApiException and shows no message to the user.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.weight.LoadingDialog


internal class MainActivityNewEnterSceneError(
    private val loadingDialog: LoadingDialog
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        loadingDialog.dismiss()
    }
}
