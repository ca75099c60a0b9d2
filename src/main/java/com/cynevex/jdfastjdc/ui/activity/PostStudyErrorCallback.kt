/*
 * Receives a study-post error and discards it; invoking it changes nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException

internal object PostStudyErrorCallback : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {

    }
}
