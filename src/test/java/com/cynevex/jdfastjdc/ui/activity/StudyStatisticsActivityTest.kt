package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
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

/** Job 12, the statistics: the check-in calendar shows today's new and reviewed words. */
@RunWith(RobolectricTestRunner::class)
class StudyStatisticsActivityTest {
    @Test
    fun theCalendarShowsTodaysLearnedAndReviewedWords() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001201")
        val book = server.words.books.first()
        server.words.wordsOf(book).take(2).forEach { user.learned[it.word] = LearnedWord(it.word, book.exam, user.today()) }
        user.reviewLog[user.today()] = 3
        user.studyDays.add(user.today())
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(StudyStatisticsActivity::class.java).setup().get()
        awaitMain {
            activity.findViewById<TextView>(R.id.wordNumTv).text.toString() == "2" &&
                activity.findViewById<TextView>(R.id.reviewWordNumTv).text.toString() == "3"
        }
        assertEquals("学习 2 词", activity.findViewById<TextView>(R.id.studyNumTv).text.toString())
    }
}
