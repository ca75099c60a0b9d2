package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1, logging in with a phone number and the SMS code the server sends. */
@RunWith(RobolectricTestRunner::class)
class LoginNewActivityTest {
    @Test
    fun theSentCodeLogsTheUserInAndClosesTheScreen() {
        val server = TestAppServer.start()
        Host.createProviders()
        val phone = "13900000101"
        val activity = Robolectric.buildActivity(LoginNewActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edit_phone).setText(phone)
        activity.findViewById<View>(R.id.btn_get_code).performClick()
        awaitMain { server.state.smsCodes[phone] != null }

        activity.findViewById<EditText>(R.id.edit_code).setText(server.state.smsCodes[phone])
        activity.findViewById<CheckBox>(R.id.check_privicy).isChecked = true
        activity.findViewById<View>(R.id.btn_login).performClick()
        awaitMain { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(server.state.usersByPhone[phone]!!.id, SPUtils.getString("login_data_uid", ""))
    }
}
