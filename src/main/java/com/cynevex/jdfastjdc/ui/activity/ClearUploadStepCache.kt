/*
 * Blanks the word_step_upload_learn SPUtils entry, so RestoreUploadStepAction's isEmpty check
 * finds no cached step.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.SPUtils

internal object ClearUploadStepCache : () -> Unit {

    override fun invoke() {
        SPUtils.put("word_step_upload_learn", "")
    }
}
