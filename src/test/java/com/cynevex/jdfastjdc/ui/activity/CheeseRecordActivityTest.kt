/*
 * Gives a fresh test-server user one earning with no debris and two with debris, opens the ledger
 * activity on its debris tab, and checks the balance and today's debris entries in the visible
 * page.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.row
import com.cynevex.jdfastjdc.ui.rowTexts
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ledger: the debris tab shows the debris balance and the day's debris entries with their times of day. */
@RunWith(RobolectricTestRunner::class)
class CheeseRecordActivityTest {
    @Test
    fun theDebrisTabShowsTheBalanceAndTheDaysDebrisEntries() {
        val user = TestAppServer.start().state.newUser("13900002601")
        user.earn(30, 0, "签到")
        // Only the second amounts of these two calls make up the balance of 12 asserted below (5 +
        // 7); the first call's debris amount is 0.
        user.earn(0, 5, "每日任务：练习回顾")
        user.earn(0, 7, "连续签到7天")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        // The extra "type" = 1 is what opens the ledger on the debris tab rather than its default.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheeseRecordActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(CheeseRecordActivity::class.java, intent).setup().get()
        // single throws unless exactly one fragment is visible, so a second shown tab would fail
        // the test here.
        val page = activity.supportFragmentManager.fragments.single { it.isVisible }.requireView()
        val days = page.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills only after the ledger's data arrives, so the test waits for a first row
        // before reading any text.
        awaitMain { days.childCount > 0 }
        assertEquals("12", page.findViewById<TextView>(R.id.tv_cheese_number).text.toString())
        // Each day row holds its own nested list of entries, and the expected order puts the last
        // earned entry first.
        val entries = days.row(0).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("连续签到7天", "每日任务：练习回顾"), entries.rowTexts(R.id.tv_description))
        // Each entry shows the time of day it was made.
        assertTrue(entries.rowTexts(R.id.tv_time).all { it.matches(Regex("\\d\\d:\\d\\d")) })
    }
}
