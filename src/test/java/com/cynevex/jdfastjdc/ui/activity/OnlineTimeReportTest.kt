package com.cynevex.jdfastjdc.ui.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.view.ViewGroup
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.dialog.OnlineView
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Online time: once the day's use reaches the server's span, the home reports it, and after the set time it reminds the user to rest, until the user closes the reminder. */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeReportTest {
    @Test
    fun aMinuteOfUseIsReportedAndRemindedOf() {
        Host.createProviders()
        val server = TestAppServer.start()
        server.state.onlineReportMinutes = 1
        server.state.indulgeMinutes = 1
        val user = server.state.newUser("13900004401")
        SPUtils.put("login_data_uid", user.id)
        LoginUtils.isLogin = true // as the start leaves it for a stored login (a consent page shown before clears it)
        SPUtils.put("app_running_time", 58L)
        Host.bindDownloadService()
        // A device lists the app's task among those running.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(app, MainActivityNew::class.java)
        }))
        val home = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        home.get().foregroundTime = 58 // as 58 s in the app leave it
        try {
            awaitMain { user.onlineSeconds >= 60 }
            // A minute in the app: home reminds the user to rest.
            fun reminder() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is OnlineView }
            awaitMain { reminder() != null }
            // Its button closes it.
            Host.tap(reminder()!!.findViewById(R.id.tv_confirm))
            awaitMain { reminder() == null }
        } finally {
            home.destroy()
        }
    }
}
