package com.cynevex.jdfastjdc.sdk.bugly

import android.app.Application
import com.jallelin.common.ccc.utils.LogHelper
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts Bugly crash reporting; made once consent is given (MyApplication.preInitSDK).
 */
class BuglyHelper(application: Application) {
    init {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", LogHelper.isDebugEnable())
    }
}
