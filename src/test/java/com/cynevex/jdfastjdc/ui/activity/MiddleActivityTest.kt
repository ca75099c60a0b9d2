package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.microquation.linkedme.android.util.LinkProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A shared group link: once home's guide has ended, a learning session ends back on home, and the link
 * opens the groups' map on the invitation at once; accepting it joins the group.
 */
@RunWith(RobolectricTestRunner::class)
class MiddleActivityTest {
    @Test
    fun afterHomesGuideASharedLinkOpensItsGroupAndAcceptingJoinsIt() {
        Host.createProviders()
        val server = TestAppServer.start()
        val (leader, me) = listOf(server.state.newUser("13900004701"), server.state.newUser("13900004702"))
        val book = server.words.books.first()
        me.exams[book.exam] = ExamProgress(book)
        me.current = book.exam
        val groupId = apiService().addNewGroupApi(leader.id, "分享小队", 0, "", 0, 0).blockingFirst().data!!.groupId!!
        SPUtils.put("login_data_uid", me.id)
        Host.bindDownloadService()

        // Home's guide: each page goes on a tap, and the card's guide ends it.
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        fun guide() = (home.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it.javaClass.simpleName == "GuideLayout" }
        }
        try {
            repeat(2) {
                awaitMain { guide() != null }
                val page = guide()!!
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
                awaitMain { guide() !== page }
            }
            awaitMain { UserInfoUtils.readGuid()?.home == 1 }

            // A learning session ends back on home, which opens nothing else.
            Host.tap(home.findViewById(R.id.cl_menu_new_learn))
            val learn = Robolectric.buildActivity(WordLearnActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            awaitMain { learn.findViewById<TextView>(R.id.tv_word_1).text.isNotEmpty() }
            learn.finish()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(home).nextStartedActivity)
        } finally {
            controller.destroy() // home's once-a-second timer stops, as when the app closes
        }

        val link = LinkProperties().apply {
            controlParams.putAll(mapOf("groupId" to "$groupId", "nickname" to leader.nickname, "groupName" to "分享小队", "shareUserId" to leader.id))
        }
        Host.showWindows() // the groups' screen and its popup are shown as on a device (home's window stays unshown)
        val middle = Robolectric.buildActivity(MiddleActivity::class.java, Intent().putExtra("lmLinkProperties", link)).setup().get()
        val next = shadowOf(middle).nextStartedActivity
        assertEquals(LearnGroupActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(LearnGroupActivity::class.java, next).setup()
        // The invitation grows from nothing as it shows.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cl_content)?.let { it.isShown && (it.parent.parent as View).scaleX == 1f } == true }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button))
        awaitMain { me.groupId == groupId }
    }
}
