package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import appserver.Goods
import appserver.LearnedWord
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

/**
 * Job 30, the group room: the member strip opens the members and, at an empty seat, the invite; the leader seats
 * a hamster, rolls a member who hasn't learned today, starts the mileage, opens the report when it is over, and
 * leaves, handing the group on.
 */
@RunWith(RobolectricTestRunner::class)
class LearnGroupSittingActivityTest {
    @Test
    fun theLeaderTakesASeatRollsAMemberStartsTheMileageReadsTheReportAndLeaves() {
        Host.createProviders()
        Host.showWindows() // its animations play and its scroll views scroll in shown windows
        val server = TestAppServer.start()
        val (leader, member) = listOf(server.state.newUser("13900003001"), server.state.newUser("13900003002"))
        val groupId = apiService().addNewGroupApi(leader.id, "晚自习", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        // The leader has learned the day's words, the member not yet.
        repeat(leader.dailyWords) { leader.learned["w$it"] = LearnedWord("w$it", "cet4", LocalDate.now()) }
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

        // An empty seat of the room opens the leader's hamsters; the one picked sits there once confirmed.
        val seat = room.findViewById<FrameLayout>(R.id.frameLayout).children.first { it.isClickable }
        seat.performClick()
        val hamsters = room.findViewById<RecyclerView>(R.id.rv_hamster)
        hamsters.row(0).performClick()
        assertEquals(View.GONE, seat.visibility)
        room.findViewById<View>(R.id.btn_confirm).performClick()
        awaitMain { leader.seat == 1 }
        assertEquals(Goods.NPC, leader.hamsterId)

        // The roll popup lists the member and the tools; rolling the member pays the leader, as the reward shown tells.
        val cheese = leader.melonSeeds
        room.findViewById<View>(R.id.iv_roll).performClick()
        awaitMain { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycleviewtool)?.childCount ?: 0) > 0 }
        val roll = ShadowDialog.getLatestDialog()
        roll.findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        roll.findViewById<RecyclerView>(R.id.recycleviewtool).row(0).performClick()
        awaitMain { server.state.groups[groupId]!!.rolls.any { it.from === leader && it.to === member } }
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_desc)?.text?.toString() == "卷了${member.nickname}" }
        assertTrue(leader.melonSeeds > cheese)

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

        // From the member list the leader leaves, naming the member the next leader, and is back at the groups.
        val before = ShadowDialog.getLatestDialog()
        strip.row(1).performClick()
        awaitMain { ShadowDialog.getLatestDialog().let { it !== before && it.findViewById<RecyclerView>(R.id.recycler_view1)?.childCount ?: 0 > 0 } }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view1).row(0).findViewById<View>(R.id.tv_exit_remove).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_description)?.text?.isNotEmpty() == true }
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        exit.findViewById<View>(R.id.tv_right_button).performClick()
        awaitMain { shadowOf(room).peekNextStartedActivity()?.component?.className == LearnGroupActivity::class.java.name }
        assertEquals(0, leader.groupId)
        assertEquals(member, server.state.groups[groupId]!!.leader)
    }
}
