package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.StartPageActivity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 33, the account: logging out unbinds the push id, forgets the login and goes back to the start. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingActivityTest {
    @Test
    fun loggingOutForgetsTheLoginAndRestarts() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003301")
        user.registrationId = "push-1"
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        try {
            Host.tap(activity.findViewById(R.id.ll_exit_login))
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.left_tv) != null }
            Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.left_tv))

            assertEquals("", SPUtils.getString("login_data_uid", ""))
            assertEquals(StartPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            awaitMain { user.registrationId == "" }
        } finally {
            LoginUtils.isLogin = true
        }
    }
}
