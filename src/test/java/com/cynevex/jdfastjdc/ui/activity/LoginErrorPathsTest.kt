/*
 * Checks two ways a login fails, each against a fresh in-process test server. The first stores a
 * uid the server has no record of and opens the words book; the app must then clear the stored uid
 * and the local learned-word table and start the re-login screen, whose button leads to the start
 * page. The second drives the login screen twice, once with the right code but the privacy box
 * unticked and once with a wrong code and the box ticked. Neither attempt may create a user, use
 * up the code, store a uid or close the screen.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.StartPageActivity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login's error paths: a session the server ends (the re-login screen leads to the start), and a login the app or
 * the server turns down.
 */
@RunWith(RobolectricTestRunner::class)
class LoginErrorPathsTest {
    @Test
    fun aStoredLoginTheServerDoesNotKnowIsClearedAndTheLoginOpens() {
        Host.createProviders()
        TestAppServer.start()
        val app = RuntimeEnvironment.getApplication()
        SPUtils.put("login_data_uid", "no-such-user")
        val learned = UserDataBase.getInstance(app).wordLearnDao()
        // A row is stored first so that the later empty check shows the table was cleared, not
        // merely that it began empty.
        learned.insert(WordLearnEntity(word = "apple", exam = "1", group = -1, round = 3))
        try {
            Robolectric.buildActivity(WordsBookActivity::class.java).setup()
            var login: Intent? = null
            awaitMain {
                // generateSequence stops at the first null, so each poll drains every intent
                // started so far and keeps the re-login screen's intent if one is among them;
                // screens started before it are skipped.
                generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                    if (it.component?.className == LoginUnderlineActivity::class.java.name) login = it
                }
                login != null
            }

            // FLAG_ACTIVITY_CLEAR_TASK means the re-login screen replaces the whole task, so the
            // words book is not left beneath it.
            assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertEquals("", SPUtils.getString("login_data_uid", ""))
            assertTrue(learned.queryAll().isEmpty())

            // The re-login screen's button names itself and leads to the start.
            val relogin = Robolectric.buildActivity(LoginUnderlineActivity::class.java, login).setup().get()
            val button = relogin.findViewById<TextView>(R.id.tv_loginagain)
            assertEquals("重新登录", button.text.toString())
            Host.tap(button)
            assertEquals(StartPageActivity::class.java.name, shadowOf(relogin).nextStartedActivity.component?.className)
        } finally {
            // The static LoginUtils.isLogin is set back to true whatever happens above, so a state
            // this test may change does not carry into later tests in the same process.
            LoginUtils.isLogin = true
        }
    }

    @Test
    fun noLoginWithoutThePrivacyTickNorWithAWrongCode() {
        Host.createProviders()
        val server = TestAppServer.start()
        val phone = "13900000102"
        // With no stored uid the screen starts logged out.
        SPUtils.remove("login_data_uid")
        val activity = Robolectric.buildActivity(LoginNewActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edit_phone).setText(phone)
        Host.tap(activity.findViewById(R.id.btn_get_code))
        // The code is read straight from the server's state once it has been recorded there.
        awaitMain { server.state.smsCodes[phone] != null }
        val code = server.state.smsCodes[phone]!!

        // The right code, the privacy box left unticked: the app asks nothing and shows the tip.
        activity.findViewById<EditText>(R.id.edit_code).setText(code)
        Host.tap(activity.findViewById(R.id.btn_login))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_tips).visibility)

        // A wrong code, the box ticked: the server's refusal reaches the user.
        activity.findViewById<EditText>(R.id.edit_code).setText(if (code == "1000") "1001" else "1000")
        // The code typed just above always differs from the real one: "1001" when the real code is
        // "1000", otherwise "1000". This tap ticks the box, which started unticked.
        Host.tap(activity.findViewById(R.id.check_privicy))
        Host.tap(activity.findViewById(R.id.btn_login))
        awaitMain { Host.toast() == "验证码错误" }

        // After the refusal no user exists for the phone, the real code is still stored and still
        // valid, and no uid has been saved.
        assertNull(server.state.usersByPhone[phone])
        assertEquals(code, server.state.smsCodes[phone])
        assertEquals("", SPUtils.getString("login_data_uid", ""))
        assertFalse(activity.isFinishing)
    }
}
