/*
 * An error handler for the running-time upload that keeps the unsent time locally in some cases.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.exception.ServerException
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.utils.TimeUtils


internal class MainActivityNewRecordRunningError(
    private val activity: MainActivityNew,
    private val time: Long
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        // Time is kept only for a ServerException and only when app_running_last_timestamp falls
        // on today. For example, a runningTime of 300 plus a time of 60 stores 360 under
        // app_running_time.
        if (it.throwable is ServerException) {
            if (
                TimeUtils.isToday(
                    SPUtils.getLong(
                        "app_running_last_timestamp"
                    )
                )
            ) {
                activity.runningTime += time
                SPUtils.put("app_running_time", activity.runningTime)
            }
        }
    }
}
