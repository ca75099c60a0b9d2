package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 31, the mileage map: from the room of a started group, the map scrolls to the group's node and shows its task;
 * the map and its task list show the days left.
 */
@RunWith(RobolectricTestRunner::class)
class MileageMapActivityTest {
    @Test
    fun theRoomOpensTheMapAndItsTaskList() {
        Host.createProviders()
        Host.showWindows() // its animations play and its scroll views scroll in shown windows
        val server = TestAppServer.start()
        val (leader, member) = listOf(server.state.newUser("13900003101"), server.state.newUser("13900003102"))
        val groupId = apiService().addNewGroupApi(leader.id, "里程小队", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(member.id, 1, groupId).blockingFirst()
        apiService().startMileage(leader.id).blockingFirst()
        SPUtils.put("login_data_uid", member.id)
        val detail = apiService().getGroupDetailApi(member.id, 0).blockingFirst().data
        val room = Robolectric.buildActivity(LearnGroupSittingActivity::class.java, Intent().putExtra("Key_Data", detail)).setup().get()

        room.findViewById<View>(R.id.iv_mileage).performClick()
        awaitMain { shadowOf(room).peekNextStartedActivity() != null }
        val map = Robolectric.buildActivity(MileageMapActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val days = map.findViewById<TextView>(R.id.tv_tip_last_day).text.toString()
        assertEquals(true, Regex("剩余\\d+天").matches(days))
        // The map scrolls down to the group's first node, whose task shows beside it.
        val scroll = map.findViewById<NestedScrollView>(R.id.scroll)
        val node = map.findViewById<FrameLayout>(R.id.fl_container).getChildAt(0)
        awaitMain { scroll.scrollY > 0 && node.top + node.height / 2 - scroll.scrollY in 0..scroll.height }
        val tip = map.findViewById<FrameLayout>(R.id.fl_tip_group)
        awaitMain { tip.childCount > 0 }
        assertEquals("全员完成当天的学习任务", tip.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("未完成", tip.findViewById<TextView>(R.id.btn_reward).text.toString())

        map.findViewById<View>(R.id.iv_menu).performClick()
        awaitMain { shadowOf(map).peekNextStartedActivity() != null }
        val info = Robolectric.buildActivity(MileageMapTaskInfoActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertEquals(true, info.findViewById<TextView>(R.id.tv_port1_desc).text.endsWith(days))
    }
}
