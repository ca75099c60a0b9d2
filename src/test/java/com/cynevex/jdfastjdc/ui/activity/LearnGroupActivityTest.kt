package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import appserver.TestAppServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Study groups: a user without a group opens the groups' map from home's group tab, reads its two first-visit
 * tips and an open group's numbers, creates a group and enters its room.
 */
@RunWith(RobolectricTestRunner::class)
class LearnGroupActivityTest {
    @Test
    fun aCreatedGroupIsLedByItsCreatorWhoEntersItsRoom() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900002901")
        SPUtils.put("login_data_uid", user.id)
        // Another user's open group stands alone on the map (the groups of the run's earlier tests are gone): one member,
        // deadline 21 o'clock, out after 2 days missed.
        server.state.groups.clear()
        apiService().addNewGroupApi(server.state.newUser("13900002902").id, "晨读", 1, "", 21, 2).blockingFirst()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        Host.showWindows() // the tips' springs play in shown windows (home's window stays unshown)
        fun started(screen: Class<*>): Intent {
            var found: Intent? = null
            awaitMain {
                while (found == null) found = (shadowOf(home).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
                found != null
            }
            return found!!
        }
        try {
            val tab = home.findViewById<View>(R.id.iv_menu_learn_group)
            awaitMain { tab.visibility == View.VISIBLE }
            Host.tap(tab)
            val groups = Robolectric.buildActivity(LearnGroupActivity::class.java, started(LearnGroupActivity::class.java)).setup().get()

            // Each tip stands over the map until its mask is tapped.
            for (id in listOf(R.id.mask1, R.id.mask2)) {
                val mask = groups.findViewById<View>(id)
                awaitMain { mask.isShown && mask.isEnabled }
                Host.tap(mask)
                awaitMain { mask.visibility == View.GONE }
            }

            // Its house lies whole on the screen where the map opens, and opens its join popup, each number with its word.
            val house = groups.findViewById<ViewGroup>(R.id.dragframelayout).children.first { it is ImageView }
            awaitMain { !house.isLayoutRequested }
            val shown = Rect()
            assertTrue(house.getGlobalVisibleRect(shown) && shown.width() == house.width && shown.height() == house.height)
            Host.tap(house)
            awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_apply_join) != null }?.findViewById<View>(R.id.cl_content)
                ?.let { it.isShown && (it.parent.parent as View).scaleX == 1f } == true }
            val join = ShadowDialog.getLatestDialog()
            fun line(id: Int) = (join.findViewById<View>(id).parent as ViewGroup).children.joinToString("") { (it as TextView).text }
            assertEquals(listOf("成员人数：1", "学习团里程：0", "每天完成任务的截止时间（点）：21", "连续未完成任务几天请出小组：2"),
                listOf(R.id.tv_user_count, R.id.tv_mileage, R.id.tv_complete_time, R.id.tv_out_day).map(::line))
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) join.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            awaitMain { !join.isShowing }

            val create = groups.findViewById<View>(R.id.iv_menu_create)
            Host.tap(create)
            // The popup grows from nothing as it shows.
            awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cl_content)?.let { it.isShown && (it.parent.parent as View).scaleX == 1f } == true }
            val popup = ShadowDialog.getLatestDialog()
            Host.tap(popup.findViewById(R.id.rb_public))
            // 创建 reads as its word on a plain shape, gray while a field is empty and green once all are filled.
            val button = popup.findViewById<TextView>(R.id.tv_create)
            val gray = plainColour(button)
            assertTrue(button.isShown && button.text == "创建" && !button.isEnabled && gray != null)
            popup.findViewById<EditText>(R.id.et_content).setText("早起背词")
            popup.findViewById<EditText>(R.id.et_notice).setText("每天背完再睡")
            popup.findViewById<EditText>(R.id.et_complete_time).setText("22")
            popup.findViewById<EditText>(R.id.et_out_day).setText("2")
            assertTrue(button.isEnabled && plainColour(button).let { it != null && it != gray })
            Host.tap(button)

            awaitMain { user.groupId != 0 }
            val group = server.state.groups[user.groupId]!!
            assertEquals("早起背词" to user, group.name to group.leader)
            started(LearnGroupSittingActivity::class.java)

            // The map's animation keeps its picture's proportions (1124 x 2436) at the width it is given.
            val lottie = groups.findViewById<View>(R.id.lottieimg).layoutParams
            assertEquals((lottie.width / 1124f * 2436).toInt(), lottie.height)
        } finally {
            controller.destroy() // home's once-a-second timer stops, as when the app closes
        }
    }
}

/** The one colour that [view]'s background image is filled with, or null if it shows more (lettering drawn in it). */
internal fun plainColour(view: View) = (view.background as BitmapDrawable).bitmap.let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
    .filter { Color.alpha(it) == 255 }.distinct().singleOrNull()
