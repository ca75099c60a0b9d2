package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 21, houses and floors: the next floor is unlocked with cheese from the house screen. */
@RunWith(RobolectricTestRunner::class)
class SceneHomeActivityTest {
    @Test
    fun theNextFloorIsUnlockedWithCheese() {
        val user = TestAppServer.start().state.newUser("13900002101")
        user.earn(300, 0, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        // A device plays the build sound; Robolectric's player is told its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = Robolectric.buildActivity(SceneHomeActivity::class.java).setup().get()
        val build = activity.findViewById<View>(R.id.imgbuild)
        awaitMain { activity.findViewById<TextView>(R.id.tv_cheese).text.toString() == "300" && build.isShown }
        Host.tap(build)
        val unlock = activity.findViewById<View>(R.id.rightTv)
        awaitMain { unlock.isShown }
        Host.tap(unlock)
        awaitMain { 2 in user.unlockedScenes }
        assertEquals(100, user.melonSeeds)
        awaitMain { activity.findViewById<TextView>(R.id.tv_cheese).text.toString() == "100" }
    }
}
