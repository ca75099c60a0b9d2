package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Job 30, the group room: the member strip opens the member list and, at an empty seat, the invite; the leader starts the mileage; when it is over, the room opens the group's report. */
@RunWith(RobolectricTestRunner::class)
class LearnGroupSittingActivityTest {
    @Test
    fun theMemberStripOpensTheMembersAndTheInviteTheLeaderStartsTheMileageAndItsEndOpensTheReport() {
        Host.createProviders()
        val server = TestAppServer.start()
        val (leader, member) = listOf(server.state.newUser("13900003001"), server.state.newUser("13900003002"))
        val groupId = apiService().addNewGroupApi(leader.id, "晚自习", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        SPUtils.put("login_data_uid", leader.id)
        val detail = apiService().getGroupDetailApi(leader.id, 0).blockingFirst().data
        val room = Robolectric.buildActivity(LearnGroupSittingActivity::class.java, Intent().putExtra("Key_Data", detail)).setup().get()
        val strip = room.findViewById<RecyclerView>(R.id.recycler_view)

        // A member's seat opens the member list, the two members and an empty seat on its first page.
        strip.row(0).performClick()
        awaitMain { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view1)?.childCount ?: 0) > 0 }
        val members = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view1)
        assertEquals(member.nickname, members.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        // An empty seat copies the group's code and opens the invite.
        strip.row(2).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_copytips)?.text?.isNotEmpty() == true }

        room.findViewById<View>(R.id.tv_go_invite).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right_button).performClick()
        awaitMain { server.state.groups[groupId]!!.start != null }

        // Once its days are over, the room offers the group's report, which opens with its two lines.
        server.state.groups[groupId]!!.start = LocalDate.now().minusDays(45)
        val over = apiService().getGroupDetailApi(leader.id, 0).blockingFirst().data
        val after = Robolectric.buildActivity(LearnGroupSittingActivity::class.java, Intent().putExtra("Key_Data", over)).setup().get()
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.iv_report).visibility)
        after.findViewById<View>(R.id.iv_report).performClick()
        awaitMain { shadowOf(after).peekNextStartedActivity() != null }
        val report = Robolectric.buildActivity(LearnGroupReportActivity::class.java, shadowOf(after).nextStartedActivity).setup().get()
        val lines = report.findViewById<TextView>(R.id.tv_description).text.toString().split("\n\n")
        assertEquals(2, lines.size)
        assertTrue(lines[0].contains("「晚自习」的 2 位友友"))
    }
}
