package com.cynevex.jdfastjdc.ui.dialog

import android.Manifest
import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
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

/** Job 43, the self-update: a published release is offered from the settings and its package downloaded. */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateDialogTest {
    @Test
    fun aPublishedReleaseIsOfferedAndDownloaded() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900004301")
        server.state.release = mapOf("version_code" to "200", "version_name" to "2.0.0", "package_url" to server.state.oss + "apk/app.apk",
            "describe" to "更快的复习", "force_update" to 0, "package_size" to "1", "apk_md5" to "", "is_promote" to 1)
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Host.bindDownloadService()

        activity.findViewById<View>(R.id.tv_check_update).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("版本更新200", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_update).performClick()
        val apk = File(UIFileHelper.getDownFolderPath(), activity.getString(R.string.app_name) + "2.0.0.apk")
        awaitMain { apk.length() > 0 }
    }
}
