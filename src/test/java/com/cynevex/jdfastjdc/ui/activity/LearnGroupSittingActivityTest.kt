package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 30, the group room: with a member in, the leader starts the group's mileage. */
@RunWith(RobolectricTestRunner::class)
class LearnGroupSittingActivityTest {
    @Test
    fun theLeaderStartsTheMileage() {
        Host.createProviders()
        val server = TestAppServer.start()
        val (leader, member) = listOf(server.state.newUser("13900003001"), server.state.newUser("13900003002"))
        val groupId = apiService().addNewGroupApi(leader.id, "晚自习", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        SPUtils.put("login_data_uid", leader.id)
        val detail = apiService().getGroupDetailApi(leader.id, 0).blockingFirst().data
        val room = Robolectric.buildActivity(LearnGroupSittingActivity::class.java, Intent().putExtra("Key_Data", detail)).setup().get()

        room.findViewById<View>(R.id.tv_go_invite).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right_button).performClick()
        awaitMain { server.state.groups[groupId]!!.start != null }
    }
}
