package com.cynevex.jdfastjdc.ui.activity

import android.widget.CheckBox
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 35, reminders: switching the study reminder on reaches the server and opens its time. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {
    @Test
    fun theStudyReminderSwitchReachesTheServer() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003501")
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()

        activity.findViewById<CheckBox>(R.id.switch_study_push).performClick()
        awaitMain { user.settings.getIntValue("study_push") == 1 }
        assertTrue(activity.findViewById<TextView>(R.id.tv_study_push_time).isClickable)
    }
}
