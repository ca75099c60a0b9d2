/*
 * Ignores the response it receives and only writes a fixed debug log entry tagged uploadAction.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.LogHelper

internal object UploadActionLogger : (BaseBean<Any>) -> Unit {

    override fun invoke(it: BaseBean<Any>) {
        LogHelper.d("uploadAction", "type:1")
    }
}
