package com.cynevex.jdfastjdc.ui

import android.content.Intent
import android.os.Looper
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.base.MyApplication
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the launcher of the manifest under MyApplication, and where the splash goes. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        TestAppServer.start()
        Host.createProviders()
    }

    /** Starts the manifest's launcher and returns the screen the splash opens after its delay. */
    private fun launch(): Intent {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartPageActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(StartPageActivity::class.java, launcher).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutStoredLoginTheSplashOpensTheConsentPage() {
        // SPUtils keeps the preferences of the first Application of the test run.
        SPUtils.remove("login_data_uid")
        assertTrue(app is MyApplication)
        assertEquals(FirstPageActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun withStoredLoginTheSplashOpensHome() {
        SPUtils.put("login_data_uid", "1")
        assertEquals(MainActivityNew::class.java.name, launch().component!!.className)
    }
}
