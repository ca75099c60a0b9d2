/*
 * A Runnable that reports a running-time value to the server through uploadAction, sending the
 * user id, action code 2, the time and the date.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.LoginUtils

internal class MainActivityNewRecordRunningTask(
    private val time: Long,
    private val date: String,
    private val activity: MainActivityNew
) : Runnable {
    override fun run() {
        // Toasts are turned off. On failure, MainActivityNewRecordRunningError may add the time
        // back into the locally stored total.
        apiService().uploadAction(LoginUtils.getUid(), 2, time, date)
            .onCallback(
                activity,
                showToast = false,
                error = MainActivityNewRecordRunningError(activity, time),
                success = MainActivityNewRecordRunningSuccess(time)
            )
    }
}
