package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 29, study groups: a user without a group creates one from the groups' map and enters its room. */
@RunWith(RobolectricTestRunner::class)
class LearnGroupActivityTest {
    @Test
    fun aCreatedGroupIsLedByItsCreatorWhoEntersItsRoom() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002901")
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(LearnGroupActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.iv_menu_create).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_create) != null }
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.rb_public).performClick()
        popup.findViewById<EditText>(R.id.et_content).setText("早起背词")
        popup.findViewById<EditText>(R.id.et_complete_time).setText("30")
        popup.findViewById<EditText>(R.id.et_out_day).setText("3")
        popup.findViewById<View>(R.id.tv_create).performClick()

        awaitMain { user.groupId != 0 }
        val group = server.state.groups[user.groupId]!!
        assertEquals("早起背词" to user, group.name to group.leader)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LearnGroupSittingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
