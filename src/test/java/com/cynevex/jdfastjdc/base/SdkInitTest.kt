package com.cynevex.jdfastjdc.base

import android.util.Log
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.FirstPageActivity
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** MyApplication's SDK init: the part that runs at start, before consent, and the rest, once the user agrees. */
@RunWith(RobolectricTestRunner::class)
class SdkInitTest {
    /**
     * What is logged as an error or with an exception, less what is logged at error level without being one: the
     * app's own progress lines, the one-key login stand-in's answer, a trace of the APM's start, and that its crash
     * SDK's native part, built for Android's ABIs only, is absent on this host (see the README).
     */
    private fun errors() = ShadowLog.getLogs().filter {
        (it.type >= Log.ERROR || it.throwable != null) && it.tag !in setOf("LogHelper", "VVV") &&
            it.msg !in setOf("initGlobalInfo called once.", "load libcrashsdk.so failed!")
    }.map { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }

    @Test
    fun theSdksStartBeforeAndAfterConsentWithoutAnError() {
        TestAppServer.start()
        Host.createProviders()
        Host.nameProcess()
        SPUtils.remove("login_data_uid")
        assertEquals(listOf<String>(), errors())
        val consent = Robolectric.buildActivity(FirstPageActivity::class.java).setup().get()
        ShadowLog.clear()
        Host.tap(consent.findViewById(R.id.login_demo_privacy_ensure))
        assertTrue(ShadowLog.getLogs().any { it.msg == "初始化 SDK success" })
        assertEquals(listOf<String>(), errors())
    }
}
