package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Houses and floors: home's door opens the house screen, where the next floor is unlocked with cheese;
 * home's "up", hidden while the house has one floor, then shows and goes up to it.
 */
@RunWith(RobolectricTestRunner::class)
class SceneHomeActivityTest {
    @Test
    fun theNextFloorIsUnlockedWithCheese() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900002101")
        user.earn(300, 0, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        // A device plays the build sound; Robolectric's player is told its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        val door = home.findViewById<View>(R.id.img_downstair)
        val up = home.findViewById<View>(R.id.img_upstair)
        awaitMain { door.isShown && !door.isLayoutRequested && home.findViewById<TextView>(R.id.tv_cheese).text.toString() == "300" }
        assertFalse(up.isShown)
        Host.tap(door)

        val activity = Robolectric.buildActivity(SceneHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val build = activity.findViewById<View>(R.id.imgbuild)
        awaitMain { activity.findViewById<TextView>(R.id.tv_cheese).text.toString() == "300" && build.isShown }
        // The screen opens scrolled to the house's foot, which floors drawn after it push down: a finger brings it up.
        Host.drag(activity, 180f, 400f, 180f, 100f)
        val at = IntArray(2)
        awaitMain { build.getLocationInWindow(at); at[1] + build.height <= activity.window.decorView.height }
        Host.tap(build)
        val unlock = activity.findViewById<View>(R.id.rightTv)
        awaitMain { unlock.isShown }
        Host.tap(unlock)
        awaitMain { 2 in user.unlockedScenes }
        assertEquals(100, user.melonSeeds)
        awaitMain { activity.findViewById<TextView>(R.id.tv_cheese).text.toString() == "100" }
        Host.tap(activity.findViewById(R.id.iv_back))

        // Back home, "up" shows and takes the user to the floor unlocked, the top one, where it hides.
        awaitMain { activity.isFinishing && up.isShown && !up.isLayoutRequested }
        Host.tap(up)
        awaitMain { user.currentScene == 2 && !up.isShown }
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }

    @Test
    fun aLoadedHouseLeavesTheErrorViewHidden() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900002102")
        user.earn(300, 0, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val activity = Robolectric.buildActivity(SceneHomeActivity::class.java).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_cheese).text.toString() == "300" }
        assertFalse(activity.findViewById<View>(R.id.error_view).isShown)
    }
}
