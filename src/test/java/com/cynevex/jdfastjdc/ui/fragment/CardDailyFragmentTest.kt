package com.cynevex.jdfastjdc.ui.fragment

import android.view.View
import android.widget.TextView
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 13, the daily word card: home holds today's card, and a like reaches the server and the card's count. */
@RunWith(RobolectricTestRunner::class)
class CardDailyFragmentTest {
    @Test
    fun homeShowsTodaysCardAndALikeIsCounted() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900001301")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        fun cards() = home.supportFragmentManager.findFragmentByTag("card_host") as CardDailyFragment?
        fun todays() = cards()?.childFragmentManager?.fragments?.filterIsInstance<WordCardFragment>()
            ?.firstOrNull { it.arguments?.getInt("Pos") == 0 && it.view != null }
        awaitMain { todays() != null }
        val today = LocalDate.now()
        val header = cards()!!.requireView()
        assertEquals(CardDailyFragment.getFormatMonth("%02d".format(today.monthValue)), header.findViewById<TextView>(R.id.tv_card_month).text)
        assertEquals(today.dayOfMonth.toString(), header.findViewById<TextView>(R.id.tv_card_day).text)

        val card = todays()!!.requireView()
        card.findViewById<View>(R.id.ll_like).performClick()
        awaitMain { card.findViewById<TextView>(R.id.tv_like).text == "1" }
        assertEquals(setOf(today.toEpochDay().toInt()), user.likedCards.toSet())
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
