package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import appserver.User
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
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

/**
 * The account: logging out unbinds the push id, forgets the login and goes back to the start; a logout
 * called off keeps both. Cancelling the account unbinds the push id only once confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingActivityTest {
    @Test
    fun loggingOutForgetsTheLoginAndRestarts() {
        val (user, activity) = openAccount("13900003301", "push-1")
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

    @Test
    fun aLogoutCalledOffKeepsThePushBinding() {
        val (user, activity) = openAccount("13900003302", "push-2")
        Host.tap(activity.findViewById(R.id.ll_exit_login))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.right_tv) != null }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_tv))
        awaitMain { !ShadowDialog.getLatestDialog().isShowing }
        // Any request the taps sent has reached the server once a request made after them is answered.
        apiService().getAccountInfo(user.id).blockingFirst()
        assertEquals("push-2", user.registrationId)
        assertEquals(user.id, SPUtils.getString("login_data_uid", ""))
    }

    @Test
    fun cancellingTheAccountUnbindsThePushIdOnlyOnceConfirmed() {
        val (user, activity) = openAccount("13900003303", "push-3")
        val server = TestAppServer.start()
        try {
            Host.tap(activity.findViewById(R.id.tv_clear_account))
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.right_tv) != null }
            val first = ShadowDialog.getLatestDialog()
            Host.tap(first.findViewById(R.id.right_tv))
            awaitMain { !first.isShowing }
            apiService().getAccountInfo(user.id).blockingFirst()
            assertEquals("push-3", user.registrationId)

            // Confirmed once its countdown is over, the account is cancelled and the app starts again.
            Thread.sleep(650) // the single-click filter lets the row be tapped again after 650 ms
            Host.tap(activity.findViewById(R.id.tv_clear_account))
            awaitMain { ShadowDialog.getLatestDialog().let { it !== first && it.findViewById<TextView>(R.id.left_tv).isEnabled } }
            Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.left_tv))
            awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("", user.registrationId)
            assertEquals(false, server.state.users.containsKey(user.id))
            assertEquals(StartPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            LoginUtils.isLogin = true
        }
    }

    /** A user whose push id is bound opens the account screen. */
    private fun openAccount(phone: String, pushId: String): Pair<User, AccountSettingActivity> {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser(phone)
        user.registrationId = pushId
        SPUtils.put("login_data_uid", user.id)
        return user to Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
    }
}
