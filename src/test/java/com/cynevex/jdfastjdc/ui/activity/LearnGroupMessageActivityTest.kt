package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServerLoginTest
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MessageBean
import com.cynevex.jdfastjdc.net.bean.MultiGroupMessageItemBean
import com.cynevex.jdfastjdc.ui.adapter.LearnGroupMessageAdapter.PosEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/**
 * The group's feed: the user's own entries apart, the others' entries alternate left and right; a stock phrase joins
 * it, also on a level where nothing is said yet.
 */
@RunWith(RobolectricTestRunner::class)
class LearnGroupMessageActivityTest {
    @Test
    fun othersEntriesAlternateSidesAroundTheUsersOwn() {
        val server = TestAppServer.start()
        val (leader, me, second, third) = (1..4).map { server.state.newUser("1380000030$it").id }
        val groupId = apiService().addNewGroupApi(leader, "背词小队", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        for (uid in listOf(me, second, third)) apiService().joinOpenGroupApi(uid, 1, groupId).blockingFirst()
        apiService().startMileage(leader).blockingFirst()
        SPUtils.put("login_data_uid", me)

        val activity = Robolectric.buildActivity(LearnGroupMessageActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_message).adapter as BaseQuickAdapter<*, *>
        for (i in 0 until 100) {
            if (adapter.data.isNotEmpty()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The day header, then the joinings of the leader, me, the second and the third, and the leader's start.
        val entries = adapter.data.drop(1).map { it as MultiGroupMessageItemBean }
        assertEquals(listOf(2, 3, 2, 2, 2), entries.map { it.itemType })
        assertEquals(listOf(PosEnum.LEFT, PosEnum.RIGHT, PosEnum.LEFT, PosEnum.RIGHT),
            entries.filter { it.itemType == 2 }.map { (it.data as MessageBean).isLeft })

        // A stock phrase from the phrase panel joins the feed as the user's own entry.
        val phrases = activity.findViewById<View>(R.id.iv_someMessage)
        awaitMain { phrases.isShown }
        Host.tap(phrases)
        val panel = activity.findViewById<View>(R.id.constraintLayout_words)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { panel.height == activity.dpToPx(288f).toInt() && list.childCount > 0 }
        Host.tap(list.row(0))
        awaitMain { (adapter.data.last() as MultiGroupMessageItemBean).let { it.itemType == 3 && (it.data as MessageBean).description == "大家加油！" } }
    }

    @Test
    fun theStockPhrasesAreOfferedOnALevelWithNoEntriesYet() {
        val server = TestAppServer.start()
        val (leader, me) = (1..2).map { server.state.newUser("1380000031$it") }
        val groupId = apiService().addNewGroupApi(leader.id, "第二关小队", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        apiService().joinOpenGroupApi(me.id, 1, groupId).blockingFirst()
        apiService().startMileage(leader.id).blockingFirst()
        // Yesterday both learned the day's words: the group is on its second level, where no one has said anything.
        val group = server.state.groups[groupId]!!
        group.start = LocalDate.now().minusDays(1)
        for (user in listOf(leader, me)) repeat(user.dailyWords) { user.learned["w$it"] = LearnedWord("w$it", "cet4", group.start!!) }
        SPUtils.put("login_data_uid", me.id)

        val activity = Robolectric.buildActivity(LearnGroupMessageActivity::class.java).setup().get()
        val phrases = activity.findViewById<View>(R.id.iv_someMessage)
        awaitMain { phrases.isShown }
        Host.tap(phrases)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.childCount > 0 }
    }
}
