/*
 * Robolectric drives the privacy screen against an in-process test server. The user's ad_push
 * setting and the local ad-recommendation flag are seeded as on, the explanation dialog is opened
 * and closed, and then the checkbox is tapped twice. After each tap, awaitMain runs the main
 * looper until the server's copy of ad_push flips, so every step is confirmed on the server rather
 * than in the view. The local preference is checked once, after the switch-off.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Privacy: the personalised-ads question is answered, and the switch is kept and sent to the server, off and on again. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {
    @Test
    fun thePersonalisedAdsSwitchReachesTheServer() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003601")
        // Starting at 1 makes the first tap a switch-off, so the server's value can only reach 0
        // through the screen's own request.
        user.settings["ad_push"] = 1
        SPUtils.put("login_data_uid", user.id)
        LoginUtils.isEnableADPrivacyRecommand = true // as login leaves it for this user
        val activity = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val switch = activity.findViewById<CheckBox>(R.id.ck_recommand)

        Host.tap(activity.findViewById(R.id.iv_question))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_close) != null }
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("个性化广告推荐", notice.findViewById<TextView>(R.id.title1).text.toString())
        val close = notice.findViewById<TextView>(R.id.btn_close)
        assertEquals("我知道了", close.text.toString())
        Host.tap(close)
        awaitMain { !notice.isShowing }

        Host.tap(switch)
        awaitMain { user.settings.getIntValue("ad_push") == 0 }
        // The default of true means this passes only if the screen wrote false to the local store,
        // not if it left the key unset.
        assertFalse(SPUtils.getBoolean("ad_privacy_recommand", true))
        Host.tap(switch)
        awaitMain { user.settings.getIntValue("ad_push") == 1 }
    }
}
