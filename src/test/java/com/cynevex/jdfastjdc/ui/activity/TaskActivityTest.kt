/*
 * Checks TaskActivity against the test server. The first test marks activity 8 as done today, then
 * taps the sign-in cell for today's weekday. It expects the sign-in recorded on the server with 5
 * seeds credited per weekday number. The reward popup's name and amount must sit on one line, and
 * its icon must load as a bitmap. The test then claims the first task and expects 5 debris and the
 * list's last task flagged as rewarded. The second test recreates the activity as a rotation would
 * and checks that the growth tab leaves no daily-task fragment shown.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.DailyTaskBean
import com.cynevex.jdfastjdc.ui.fragment.DailyTaskFragment
import com.cynevex.jdfastjdc.ui.row
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Daily sign-in and tasks: today's cell signs the user in, and a finished task's reward is claimed. */
@RunWith(RobolectricTestRunner::class)
class TaskActivityTest {
    @Test
    fun todaysCellSignsInAndAFinishedTasksRewardIsClaimed() {
        val user = TestAppServer.start().state.newUser("13900001401")
        user.activeToday[8] = 1 // the room was photographed today
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val signs = activity.findViewById<RecyclerView>(R.id.rv_sign)
        // The wait is for all 8 sign-in items, so the row for today's weekday is bound before the
        // tap.
        awaitMain { (signs.adapter?.itemCount ?: 0) == 8 }
        val today = LocalDate.now()
        // dayOfWeek.value runs from Monday as 1 to Sunday as 7, so on a Wednesday (3) row 2 is
        // tapped.
        Host.tap(signs.row(today.dayOfWeek.value - 1))
        awaitMain { today in user.signedDays }
        // On that Wednesday the expected balance is 5 * 3 = 15 seeds.
        assertEquals(5 * today.dayOfWeek.value, user.melonSeeds)
        // The reward popup reads its name and amount ("奶酪* 20") as one line on the screen.
        fun reward() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rtv_num) != null }
        // The amount view must be shown and laid out first, or the on-screen rects read below
        // would not reflect its final place.
        awaitMain { reward()?.findViewById<View>(R.id.rtv_num)?.let { it.isShown && !it.isLayoutRequested } == true }
        val (name, amount) = listOf(R.id.tv_name, R.id.rtv_num).map { id ->
            Rect().also { assertTrue(reward()!!.findViewById<View>(id).getGlobalVisibleRect(it)) }
        }
        // The rects overlap vertically and the amount starts at or after the name's right edge, so
        // both lie on one line with the amount on the right.
        assertTrue(amount.top < name.bottom && name.top < amount.bottom && amount.left >= name.right)
        // It shows the reward's picture, once loaded from the server.
        awaitMain { reward()!!.findViewById<ImageView>(R.id.iv_icon).drawable is BitmapDrawable }

        val tasks = activity.findViewById<RecyclerView>(R.id.rv_daily_task)
        val adapter = tasks.adapter as BaseQuickAdapter<*, *>
        awaitMain { adapter.data.isNotEmpty() }
        // The finished task comes first, ready to claim.
        assertEquals("给小屋拍照", (adapter.data.first() as DailyTaskBean).name)
        Host.tap(tasks.row(0).findViewById(R.id.tv_get_or_complete))
        awaitMain { user.debris == 5 }
        // The last item is checked, not row 0, because after the claim the rewarded task is
        // expected at the end of the list.
        awaitMain { (adapter.data.last() as DailyTaskBean).is_reward == 1 }
    }

    @Test
    fun afterARotationTheGrowthTabHidesTheDailyTasks() {
        val user = TestAppServer.start().state.newUser("13900001402")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val controller = Robolectric.buildActivity(TaskActivity::class.java).setup()
        // recreate() goes through destroy and rebuild as a configuration change does, so restored
        // fragments are the ones the tab switch must hide.
        controller.recreate()
        val activity = controller.get()
        Host.tap(activity.findViewById(R.id.rb_growth))
        // Every DailyTaskFragment in the manager is checked, and the test passes only if none has
        // a view that is shown.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<DailyTaskFragment>().none { it.view?.isShown == true })
    }
}
