/*
 * Opens home for a new server user until its social entry becomes visible, so that the community
 * data has been loaded. It then opens the about screen and checks the QQ and Douyin rows against
 * the server's community map: the clipboard's text, and the data of the intents each tap starts.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About: home shows the community's entry, and about copies and opens the QQ group and opens the Douyin account, as the user's data gives them. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun theCommunityShowsOnHomeAndAboutOpensItsEntries() {
        Host.createProviders()
        val server = TestAppServer.start()
        val community = server.state.community
        val user = server.state.newUser("13900003701")
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        val home = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        try {
            // Waiting for imgsocial shows that home has received the user's data. The finally
            // block destroys home even if this wait fails.
            awaitMain { home.get().findViewById<View>(R.id.imgsocial).visibility == View.VISIBLE }
        } finally {
            home.destroy()
        }

        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val row = activity.findViewById<View>(R.id.ll_qq)
        assertEquals(View.VISIBLE, row.visibility)
        Host.tap(row)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(community["qq"], clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Only the end of the QQ intent's data is checked: the group key must follow k= in its
        // URL-encoded form, k%3D.
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("k%3D" + community["qqkey"]))
        Host.tap(activity.findViewById(R.id.cl_dy))
        // Each nextStartedActivity call takes the next recorded intent off the queue, so this is
        // the Douyin intent, started after the QQ one.
        assertEquals("snssdk1128://user/profile/" + community["dyid"], shadowOf(activity).nextStartedActivity.data.toString())
    }
}
