package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import appserver.LearnedWord
import appserver.TestAppServer
import appserver.User
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The mileage map: from the room of a group that passed its first node yesterday, the map scrolls to the
 * group's node and shows its task, the first node's reward is taken from its tip, and the map and its task list show
 * the days left; a group on its last node, at the map's top, finds it on screen.
 */
@RunWith(RobolectricTestRunner::class)
class MileageMapActivityTest {
    @Test
    fun theRoomOpensTheMapAndItsTaskList() {
        Host.createProviders()
        Host.showWindows() // its animations play and its scroll views scroll in shown windows
        // Yesterday every member learned the day's words: the group passed its first node.
        val member = memberOfGroupOnMileage("13900003101", "13900003102", "里程小队", 1)
        val detail = apiService().getGroupDetailApi(member.id, 0).blockingFirst().data
        val room = Robolectric.buildActivity(LearnGroupSittingActivity::class.java, Intent().putExtra("Key_Data", detail)).setup().get()

        val mileage = room.findViewById<View>(R.id.iv_mileage)
        awaitMain { room.findViewById<View>(R.id.cl_bottom).let { it.height > 0 && it.translationY == 0f } } // the room's bars slide in
        Host.tap(mileage)
        awaitMain { shadowOf(room).peekNextStartedActivity() != null }
        val map = Robolectric.buildActivity(MileageMapActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val days = map.findViewById<TextView>(R.id.tv_tip_last_day).text.toString()
        assertEquals(true, Regex("剩余\\d+天").matches(days))
        // The map scrolls down to the group's node, the second, whose task shows beside it.
        val scroll = map.findViewById<NestedScrollView>(R.id.scroll)
        val nodes = map.findViewById<FrameLayout>(R.id.fl_container)
        awaitMain { scroll.scrollY > 0 && nodes.getChildAt(1).let { it.top + it.height / 2 - scroll.scrollY in 0..scroll.height } }
        val tip = map.findViewById<FrameLayout>(R.id.fl_tip_group)
        awaitMain { tip.childCount > 0 }
        assertEquals("全员完成当天的学习任务", tip.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("未完成", tip.findViewById<TextView>(R.id.btn_reward).text.toString())

        // The first node's tip offers its reward, which its popup hands over.
        Host.tap(nodes.getChildAt(0))
        awaitMain { tip.childCount == 1 && tip.findViewById<TextView>(R.id.btn_reward).text.toString() == "领取" }
        Host.tap(tip.findViewById(R.id.btn_reward))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_get)?.let { it.isShown && (it.rootView.findViewById<View>(R.id.cl_container).parent as View).scaleX == 1f } == true }
        val cheese = member.melonSeeds
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_get))
        awaitMain { member.claimedNodes.isNotEmpty() }
        assertTrue(member.melonSeeds > cheese)

        Host.tap(map.findViewById(R.id.iv_menu))
        awaitMain { shadowOf(map).peekNextStartedActivity() != null }
        val info = Robolectric.buildActivity(MileageMapTaskInfoActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertEquals(true, info.findViewById<TextView>(R.id.tv_port1_desc).text.endsWith(days))
    }

    @Test
    fun aNodeAtTheMapsTopStaysOnScreen() {
        Host.createProviders()
        Host.showWindows()
        // On each of the last 44 days every member learned the day's words: the group is on the last node.
        val member = memberOfGroupOnMileage("13900003103", "13900003104", "冲刺小队", 44)
        val data = apiService().getGroupMileageRewardApi(member.id).blockingFirst().data
        val intent = Intent(RuntimeEnvironment.getApplication(), MileageMapActivity::class.java).putExtra("Key_Data", data)
        val map = Robolectric.buildActivity(MileageMapActivity::class.java, intent).setup().get()
        val scroll = map.findViewById<NestedScrollView>(R.id.scroll)
        val nodes = map.findViewById<FrameLayout>(R.id.fl_container)
        // The node's task shows once the map has scrolled.
        awaitMain { map.findViewById<FrameLayout>(R.id.fl_tip_group).childCount > 0 }
        val node = nodes.getChildAt(44)
        assertTrue(node.top + node.height / 2 - scroll.scrollY in 0..scroll.height)
    }

    /** A two-member group on the mileage map whose members learned the day's words on each of the last [days] days; its member is logged in. */
    private fun memberOfGroupOnMileage(leaderPhone: String, memberPhone: String, name: String, days: Long): User {
        val server = TestAppServer.start()
        val (leader, member) = listOf(server.state.newUser(leaderPhone), server.state.newUser(memberPhone))
        val groupId = apiService().addNewGroupApi(leader.id, name, 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        apiService().startMileage(leader.id).blockingFirst()
        val group = server.state.groups[groupId]!!
        group.start = LocalDate.now().minusDays(days)
        for (user in listOf(leader, member)) for (day in 0L until days) repeat(user.dailyWords) {
            user.learned["w$day-$it"] = LearnedWord("w$day-$it", "cet4", group.start!!.plusDays(day))
        }
        SPUtils.put("login_data_uid", member.id)
        return member
    }
}
