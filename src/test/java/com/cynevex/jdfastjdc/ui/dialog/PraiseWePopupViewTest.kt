/*
 * Opens settings for a fresh server user and opens the feedback popup, then switches it to its
 * writing panel. A text is submitted, and the test checks that the server got that text as the
 * content of one report and that the popup closed.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.view.View
import android.widget.EditText
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.SettingsActivity
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Feedback: from the settings' feedback entry, a written suggestion reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PraiseWePopupViewTest {
    @Test
    fun aSuggestionWrittenFromTheSettingsReachesTheServer() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900004001")
        SPUtils.put("login_data_uid", user.id)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        Host.tap(settings.findViewById(R.id.tv_feedback))
        // The popup is a dialog created after the tap, so the wait holds until the latest dialog
        // contains the feedback field.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_feedback) != null }
        val popup = ShadowDialog.getLatestDialog()

        // This tv_feedback is the popup's own view, not the settings entry with the same id tapped
        // above.
        Host.tap(popup.findViewById(R.id.tv_feedback))
        // The feedback panel slides in.
        awaitMain { popup.findViewById<View>(R.id.ll_feedback).translationY == 0f }
        popup.findViewById<EditText>(R.id.et_feedback).setText("希望能多加一些例句")
        Host.tap(popup.findViewById(R.id.tv_commit))
        awaitMain { user.reports.isNotEmpty() }
        assertEquals("希望能多加一些例句", user.reports.single().getString("content"))
        // The popup's dismissal is awaited only after the report is on the server.
        awaitMain { !popup.isShowing }
    }
}
