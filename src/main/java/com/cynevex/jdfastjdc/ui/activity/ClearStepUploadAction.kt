/*
 * Resets the saved word_step_upload_review preference to an empty string when invoked.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.SPUtils

object ClearStepUploadAction : () -> Unit {
    override fun invoke() {
        SPUtils.put("word_step_upload_review", "")
    }
}
