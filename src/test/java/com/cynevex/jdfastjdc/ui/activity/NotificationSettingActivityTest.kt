package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reminders: switching the study reminder on reaches the server, and so does the time picked for it. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {
    @Test
    fun theStudyReminderAndItsTimeReachTheServer() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003501")
        SPUtils.put("login_data_uid", user.id)
        SPUtils.put("study_push_time", "07:30") // as login leaves it for a user who chose 07:30 elsewhere
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()

        Host.tap(activity.findViewById(R.id.switch_study_push))
        awaitMain { user.settings.getIntValue("study_push") == 1 }

        // The time opens the picker on the time shown; confirming sends it.
        Host.tap(activity.findViewById(R.id.tv_study_push_time))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_confirm) != null }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm))
        awaitMain { user.settings.getString("study_push_hi") == "07:30" }
    }
}
