package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import appserver.ExamProgress
import appserver.LearnedWord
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
import java.time.LocalDate

/** Job 3, the home room: after login it shows the user's balances and today's counts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityNewTest {
    @Test
    fun homeShowsTheBalancesAndTodaysCounts() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900000301")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        for (w in server.words.wordsOf(book).take(3)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        user.earn(120, 7, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        awaitMain { text(R.id.tv_cheese) == "120" }
        assertEquals("7", text(R.id.tv_debris))
        assertEquals("3", text(R.id.tv_new_learn_num))
        assertEquals(" / 15", text(R.id.tv_new_learn_num_right))
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
