package com.cynevex.jdfastjdc.ui.activity

import android.widget.CheckBox
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings hub: switching the music off is kept and sent to the server with the other sounds. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun switchingTheMusicOffReachesTheServer() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003201")
        SPUtils.put("login_data_uid", user.id)
        // The user's information as the home keeps it.
        SPUtils.put("userinfo_data", GsonHelper.toJson(apiService().getuserInfoApi(user.id).blockingFirst().data))
        try {
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            Host.tap(activity.findViewById(R.id.switch1))
            awaitMain { user.settings.getIntValue("bg_music") == 0 }
            assertFalse(SPUtils.getBoolean("is_bgm_music", true))
        } finally {
            // The app's preferences outlive a test (SPUtils keeps the first Application's): the next test starts without them.
            SPUtils.remove("userinfo_data")
        }
    }

    @Test
    fun theWordCaseSwitchShowsTheStoredSetting() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003202")
        user.settings["data_type"] = 1
        SPUtils.put("login_data_uid", user.id)
        SPUtils.put("userinfo_data", GsonHelper.toJson(apiService().getuserInfoApi(user.id).blockingFirst().data))
        try {
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertTrue(activity.findViewById<CheckBox>(R.id.switch_word_type).isChecked)
        } finally {
            SPUtils.remove("userinfo_data")
        }
    }
}
