/*
 * Error callback for an upload request: on ApiException it only dismisses the activity's loading
 * dialog, without reading the exception.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException

class UploadErrorHandler(private val activity: WordReviewActivity) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        activity.loadingDialog.dismiss()
    }
}
