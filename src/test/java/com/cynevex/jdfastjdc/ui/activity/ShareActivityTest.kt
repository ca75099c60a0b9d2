/*
 * Robolectric seeds three words learned today and opens the share screen. It waits until the
 * word-count view reads 3, which shows the day's results have loaded from the test server. The
 * package named by PhoneUtils.WX is registered so it appears installed. Tapping that share option
 * then leads to the latest dialog closing, after which the user's activeToday set must not contain
 * 1.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.pm.PackageInfo
import android.widget.TextView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Sharing the day's results: they show, and a share the platform could not make counts for no task. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    @Test
    fun todaysResultsShowAndAFailedShareIsNotReported() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900003801")
        repeat(3) { user.learned["w$it"] = LearnedWord("w$it", "cet4", LocalDate.now()) }
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // Registering the package makes the activity's package manager report it as installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = PhoneUtils.WX })
        awaitMain { activity.findViewById<TextView>(R.id.tv_word_num).text.toString() == "3" }

        Host.tap(activity.findViewById(R.id.ll_share_wx))
        // Waiting on the dialog to close, rather than checking at once, lets the share's handling
        // finish before activeToday is read.
        awaitMain { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(1 in user.activeToday)
    }
}
