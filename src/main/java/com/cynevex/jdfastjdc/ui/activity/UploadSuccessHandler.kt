/*
 * Success callback for an upload request: it only dismisses the activity's loading dialog, without
 * reading the response body.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean

class UploadSuccessHandler(private val activity: WordReviewActivity) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        activity.loadingDialog.dismiss()
    }
}
