package com.cynevex.jdfastjdc.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Home's guide for a new user: its two steps (new words, the function centre) go with a tap each,
 * then the last one covers home until the daily card is pulled down, which ends it: the card opens and home goes on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeGuideTest {
    @Test
    fun pullingTheDailyCardDownEndsTheGuide() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900000401")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        val decor = home.window.decorView as ViewGroup
        for (step in listOf(R.id.imageView38, R.id.imageView39)) {
            awaitMain { decor.findViewById<View>(step) != null }
            Host.tap(decor.getChildAt(decor.childCount - 1))
            awaitMain { decor.findViewById<View>(step) == null }
        }
        val screen = home.findViewById<ViewGroup>(R.id.touch_view_group)
        awaitMain { screen.findViewById<View>(R.id.tv_tips) != null && screen.height > 0 }
        assertEquals(1, user.guide.getIntValue("home"))

        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) =
            home.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, action, screen.width / 2f, 60f + (screen.height - 100f) * step / 10, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        awaitMain { home.findViewById<View>(R.id.fl_card_host).translationY == 0f }
        awaitMain { screen.findViewById<View>(R.id.tv_tips) == null }
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
