/*
 * Publishes a release on the test server and checks that it is offered twice: by home as it loads,
 * and by the settings' check-update entry. Accepting the settings offer downloads the package into
 * the app's download folder. The offer helper finds the last showing dialog with an update button,
 * so a closed dialog stops matching. The release lives in shared server state, so the finally
 * block clears it even when an assertion fails.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.activity.SettingsActivity
import com.cynevex.jdfastjdc.utils.ui.UIFileHelper
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The self-update: a published release is offered on home and from the settings, and its package downloaded. */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateDialogTest {
    @Test
    fun aPublishedReleaseIsOfferedAndDownloaded() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900004301")
        // version_code 200 appears in the dialog title after its prefix, and package_url points at
        // the server's own storage, so the test server serves the download.
        server.state.release = mapOf("version_code" to "200", "version_name" to "2.0.0", "package_url" to server.state.oss + "apk/app.apk",
            "describe" to "更快的复习", "force_update" to 0, "package_size" to "1", "apk_md5" to "", "is_promote" to 1)
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        // lastOrNull picks the newest such dialog when older ones remain in the shown list.
        fun offer() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_update) != null }
        try {
            // Home offers it as it loads the user's data.
            val home = Robolectric.buildActivity(MainActivityNew::class.java).setup()
            awaitMain { offer() != null }
            assertEquals("版本更新200", offer()!!.findViewById<TextView>(R.id.tv_title).text.toString())
            Host.tap(offer()!!.findViewById(R.id.iv_close))
            awaitMain { offer() == null }
            // With the first offer closed and home destroyed, a dialog found next comes from the
            // settings' tap.
            home.destroy()

            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            // Storage permissions are granted up front so the download is not held up by a
            // permission request.
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The entry lies below the settings' first screen: the user scrolls down to it.
            val check = activity.findViewById<View>(R.id.tv_check_update)
            check.requestRectangleOnScreen(Rect(0, 0, check.width, check.height), true)
            Host.tap(check)
            awaitMain { offer() != null }
            val dialog = offer()!!
            assertEquals("版本更新200", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            Host.tap(dialog.findViewById(R.id.btn_update))
            // The expected file name is the app's name followed by version_name 2.0.0 and .apk; a
            // nonzero length means bytes were written.
            val apk = File(UIFileHelper.getDownFolderPath(), activity.getString(R.string.app_name) + "2.0.0.apk")
            awaitMain { apk.length() > 0 }
        } finally {
            server.state.release = null // no release for the tests after this one
        }
    }
}
