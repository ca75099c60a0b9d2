/*
 * Runs a new user's first login from home to the stored uid. With no uid stored, home shows a
 * login notice, and tapping it starts the login screen for a result. The test builds that screen
 * from the captured intent, enters the phone, requests a code and reads it from the test server.
 * It then ticks the privacy box and logs in, expecting the screen to finish with RESULT_OK and the
 * server's new user id to be stored under login_data_uid.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.view.View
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
import org.robolectric.shadows.ShadowDialog

/** Home asks a new user to log in, and the phone number and the SMS code the server sends log the user in. */
@RunWith(RobolectricTestRunner::class)
class LoginNewActivityTest {
    @Test
    fun theSentCodeLogsTheUserInAndClosesTheScreen() {
        val server = TestAppServer.start()
        Host.createProviders()
        Host.bindDownloadService()
        SPUtils.remove("login_data_uid")
        val phone = "13900000101"
        val home = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        try {
            // Home's login notice: a tap anywhere on it opens the login.
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.conlayout_tiplogin) != null }
            Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.conlayout_tiplogin))
            // Peeking leaves the intent in the queue, so the next line can still take it.
            awaitMain { shadowOf(home.get()).peekNextStartedActivityForResult() != null }
            val login = shadowOf(home.get()).nextStartedActivityForResult.intent
            assertEquals(LoginNewActivity::class.java.name, login.component!!.className)

            val activity = Robolectric.buildActivity(LoginNewActivity::class.java, login).setup().get()
            activity.findViewById<EditText>(R.id.edit_phone).setText(phone)
            Host.tap(activity.findViewById(R.id.btn_get_code))
            awaitMain { server.state.smsCodes[phone] != null }

            activity.findViewById<EditText>(R.id.edit_code).setText(server.state.smsCodes[phone])
            // The box is ticked before the login tap; without the tick the login sends no request,
            // as LoginErrorPathsTest shows.
            Host.tap(activity.findViewById(R.id.check_privicy))
            Host.tap(activity.findViewById(R.id.btn_login))
            awaitMain { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(server.state.usersByPhone[phone]!!.id, SPUtils.getString("login_data_uid", ""))
        } finally {
            // Home is destroyed in finally, so it ends even when an assertion above fails.
            home.destroy()
        }
    }
}
