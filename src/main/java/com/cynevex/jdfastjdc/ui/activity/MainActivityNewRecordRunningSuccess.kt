/*
 * A success callback for the running-time upload that only logs the sent time value under the
 * uploadTime tag.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.LogHelper


internal class MainActivityNewRecordRunningSuccess(
    private val time: Long
) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        LogHelper.d("uploadTime", time.toString())
    }
}
