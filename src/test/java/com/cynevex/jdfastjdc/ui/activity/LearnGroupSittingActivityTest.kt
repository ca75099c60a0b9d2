package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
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
 * The group room, entered from home's group tab: the leader seats a hamster as the seat guide asks and publishes
 * the group's notice, the member strip opens the members and, at an empty seat, the invite; the leader rolls a member
 * who hasn't learned today, starts the mileage, which the room hears of from the group's feed, as it hears of a user
 * who joins and takes a seat, opens the report from the room once the group's days are over, and leaves, handing the
 * group on.
 */
@RunWith(RobolectricTestRunner::class)
class LearnGroupSittingActivityTest {
    /** Taps [view] and waits for the popup it opens, once that is [ready]. */
    private fun tapForPopup(view: View, ready: (Dialog) -> Boolean): Dialog {
        val before = ShadowDialog.getLatestDialog()
        Host.tap(view)
        awaitMain { ShadowDialog.getLatestDialog()?.let { it !== before && it.isShowing && ready(it) && opened(it) } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The popup has sprung open to its full size (it grows from nothing as it shows). */
    private fun opened(dialog: Dialog) =
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).let { it.scaleX == 1f && it.scaleY == 1f }

    /** The screen [from] has started, of class [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        awaitMain {
            while (found == null) found = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    /** The user leaves a popup with the back key. */
    private fun back(dialog: Dialog) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dialog.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        awaitMain { !dialog.isShowing }
    }

    @Test
    fun theLeaderTakesASeatRollsAMemberStartsTheMileageReadsTheReportAndLeaves() {
        Host.createProviders()
        val server = TestAppServer.start()
        // The member wears no head frame.
        val (leader, member) = listOf(Host.homeUser(server, "13900003001"), server.state.newUser("13900003002").apply { headframeId = 0 })
        val groupId = apiService().addNewGroupApi(leader.id, "晚自习", 1, "每天晚上九点前背完", 21, 2).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        // The leader has learned the day's words, the member not yet.
        repeat(leader.dailyWords) { leader.learned["w$it"] = LearnedWord("w$it", "cet4", LocalDate.now()) }
        SPUtils.put("login_data_uid", leader.id)
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        Host.showWindows() // the room's animations play and its bars slide in shown windows (home's window stays unshown)
        fun enterRoom(): LearnGroupSittingActivity {
            val tab = home.findViewById<View>(R.id.iv_menu_learn_group)
            awaitMain { tab.visibility == View.VISIBLE }
            Host.tap(tab)
            return Robolectric.buildActivity(LearnGroupSittingActivity::class.java, started(home, LearnGroupSittingActivity::class.java)).setup().get()
        }
        try {
            val room = enterRoom()
            val bottom = room.findViewById<View>(R.id.cl_bottom)

            // The seat guide: an empty seat opens the leader's hamsters; the one picked sits there once confirmed.
            awaitMain { room.findViewById<View>(R.id.tv_tips).isShown }
            val scene = room.findViewById<FrameLayout>(R.id.frameLayout)
            val seats = scene.children.filter { it.isClickable }.toList()
            val seat = seats[0]
            Host.tap(seat)
            val drawer = room.findViewById<View>(R.id.cl_hamster)
            awaitMain { drawer.height > 0 && drawer.translationY == 0f }
            Host.tap(room.findViewById<RecyclerView>(R.id.rv_hamster).row(0))
            assertEquals(View.GONE, seat.visibility)
            Host.tap(room.findViewById(R.id.btn_confirm))
            awaitMain { leader.seat == 1 }
            assertEquals(Goods.NPC, leader.hamsterId)
            awaitMain { bottom.height > 0 && bottom.translationY == 0f } // the room's bars come back

            // The leader's notice shows the group's notice, deadline hour and days each with its word; 发布, lit on an
            // edit, reads as its word on a plain shape and publishes the notice.
            val notice = tapForPopup(room.findViewById(R.id.iv_notice)) { it.findViewById<View>(R.id.tv_right_button) != null }
            fun line(id: Int) = (notice.findViewById<View>(id).parent as ViewGroup).children.joinToString("") { (it as TextView).text }
            assertEquals(listOf("小组公告：每天晚上九点前背完", "每天完成任务的截止时间（点）：21", "连续未完成任务几天请出小组：2"),
                listOf(R.id.et_describe, R.id.et_complete_time, R.id.et_out_day).map(::line))
            notice.findViewById<EditText>(R.id.et_describe).setText("每天晚上十点前背完")
            val publish = notice.findViewById<TextView>(R.id.tv_right_button)
            assertTrue(publish.isShown && publish.text == "发布" && publish.isEnabled && plainColour(publish) != null)
            Host.tap(publish)
            awaitMain { !notice.isShowing && server.state.groups[groupId]!!.describe == "每天晚上十点前背完" }

            // A member's seat on the strip opens the member list, the two members and an empty seat on its first page;
            // the member's seat and row show its avatar, though it wears no frame.
            fun avatar(row: View) = (row.findViewById<ViewGroup>(R.id.iv_avatar).getChildAt(0) as ViewGroup).findViewById<ImageView>(R.id.iv_avatar)
            val strip = room.findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(member.nickname, strip.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
            awaitMain { avatar(strip.row(1)).drawable != null }
            val members = tapForPopup(strip.row(0)) { (it.findViewById<RecyclerView>(R.id.recycler_view1)?.childCount ?: 0) > 0 }
            val memberRow = members.findViewById<RecyclerView>(R.id.recycler_view1).row(1)
            assertEquals(member.nickname, memberRow.findViewById<TextView>(R.id.tv_name).text.toString())
            awaitMain { avatar(memberRow).drawable != null }
            back(members)
            // An empty seat copies the group's code and opens the invite, which its close button closes.
            val invite = tapForPopup(strip.row(2)) { it.findViewById<TextView>(R.id.tv_copytips)?.text?.isNotEmpty() == true }
            awaitMain { invite.findViewById<View>(R.id.cons_bottom).translationY == 0f }
            Host.tap(invite.findViewById(R.id.iv_finish))
            awaitMain { !invite.isShowing }

            // The roll popup lists the member and the tools; rolling the member pays the leader, as the reward shown tells.
            val cheese = leader.melonSeeds
            val roll = tapForPopup(room.findViewById(R.id.iv_roll)) { (it.findViewById<RecyclerView>(R.id.recycleviewtool)?.childCount ?: 0) > 0 }
            Host.tap(roll.findViewById<RecyclerView>(R.id.recycler_view).row(0))
            tapForPopup(roll.findViewById<RecyclerView>(R.id.recycleviewtool).row(0)) { it.findViewById<TextView>(R.id.tv_desc)?.text?.toString() == "卷了${member.nickname}" }
            assertTrue(server.state.groups[groupId]!!.rolls.any { it.from === leader && it.to === member })
            assertTrue(leader.melonSeeds > cheese)

            val start = tapForPopup(room.findViewById(R.id.tv_go_invite)) { it.findViewById<View>(R.id.tv_right_button) != null }
            Host.tap(start.findViewById(R.id.tv_right_button))
            awaitMain { server.state.groups[groupId]!!.start != null }
            // The group's feed tells the room at once: the start tip goes, the start is told, and today's task shows.
            awaitMain { room.findViewById<View>(R.id.cl_start_tip).visibility == View.GONE }
            assertEquals("里程已开启，开始启航吧！", Host.toast())
            assertEquals(View.VISIBLE, room.findViewById<View>(R.id.cl_task).visibility)
            assertEquals("每位组员学完当天的新词", room.findViewById<TextView>(R.id.tv_task_content).text.toString())

            // A third user joins with its own request: the room shows it on the strip's empty place and tells of it;
            // the seat it then takes shows its hamster under its name.
            val newcomer = server.state.newUser("13900003003")
            apiService().joinOpenGroupApi(newcomer.id, 1, groupId).blockingFirst()
            awaitMain { strip.row(2).findViewById<TextView>(R.id.tv_name).text.toString() == newcomer.nickname }
            assertEquals("${newcomer.nickname}加入了学习组", Host.toast())
            apiService().selectHamsterSit(newcomer.id, 2, Goods.NPC).blockingFirst()
            awaitMain { seats[1].visibility == View.GONE && !scene.isLayoutRequested }
            val label = scene.children.first { it.findViewById<TextView>(R.id.tv_nick_name)?.text?.toString() == newcomer.nickname }
            assertTrue((seats[1].left + seats[1].right) / 2 in label.left..label.right)

            // Once its days are over, home's group tab enters a room that offers the group's report, with its two lines.
            server.state.groups[groupId]!!.start = LocalDate.now().minusDays(45)
            room.finish()
            val after = enterRoom()
            val report = after.findViewById<View>(R.id.iv_report)
            assertEquals(View.VISIBLE, report.visibility)
            awaitMain { after.findViewById<View>(R.id.cl_bottom).translationY == 0f }
            Host.tap(report)
            val page = Robolectric.buildActivity(LearnGroupReportActivity::class.java, started(after, LearnGroupReportActivity::class.java)).setup().get()
            val lines = page.findViewById<TextView>(R.id.tv_description).text.toString().split("\n\n")
            assertEquals(2, lines.size)
            assertTrue(lines[0].contains("「晚自习」的 3 位友友"))

            // From the member list the leader leaves, naming the member the next leader, and is back at the groups.
            val list = tapForPopup(after.findViewById<RecyclerView>(R.id.recycler_view).row(0)) { (it.findViewById<RecyclerView>(R.id.recycler_view1)?.childCount ?: 0) > 0 }
            val exit = tapForPopup(list.findViewById<RecyclerView>(R.id.recycler_view1).row(0).findViewById(R.id.tv_exit_remove)) {
                it.findViewById<TextView>(R.id.tv_description)?.text?.isNotEmpty() == true
            }
            Host.tap(exit.findViewById<RecyclerView>(R.id.recycler_view).row(0))
            Host.tap(exit.findViewById(R.id.tv_right_button))
            started(after, LearnGroupActivity::class.java)
            assertEquals(0, leader.groupId)
            assertEquals(member, server.state.groups[groupId]!!.leader)
        } finally {
            controller.destroy() // home's once-a-second timer stops, as when the app closes
        }
    }
}
