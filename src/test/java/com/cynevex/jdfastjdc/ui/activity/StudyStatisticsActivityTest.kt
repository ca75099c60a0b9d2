/*
 * Checks StudyStatisticsActivity against data seeded on the test server for a fresh user. The
 * first test puts two words learned today, three reviews and today as a study day on the server.
 * It waits for the counters to show them and centres the week picker in the scroll view before
 * tapping its left arrow. It then expects the range to move seven days back, returns to the top
 * and taps the calendar's previous-month entry. The second test checks the default week range for
 * a user with no data. In both, the uid is saved in SPUtils before the activity is built.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.graphics.Rect
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import java.time.MonthDay
import java.time.Year
import java.time.format.DateTimeFormatter

/** The statistics: the check-in calendar shows today's new and reviewed words; the week and month arrows step back. */
@RunWith(RobolectricTestRunner::class)
class StudyStatisticsActivityTest {
    @Test
    fun theCalendarShowsTodaysLearnedAndReviewedWords() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001201")
        val book = server.words.books.first()
        server.words.wordsOf(book).take(2).forEach { user.learned[it.word] = LearnedWord(it.word, book.exam, user.today()) }
        // reviewLog maps a day to its review count, which the screen should show as 3.
        user.reviewLog[user.today()] = 3
        user.studyDays.add(user.today())
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(StudyStatisticsActivity::class.java).setup().get()
        // Both counters fill in asynchronously, so the test waits until each holds its seeded
        // value.
        awaitMain {
            activity.findViewById<TextView>(R.id.wordNumTv).text.toString() == "2" &&
                activity.findViewById<TextView>(R.id.reviewWordNumTv).text.toString() == "3"
        }
        // The learned count also appears inside the "学习 N 词" summary.
        assertEquals("学习 2 词", activity.findViewById<TextView>(R.id.studyNumTv).text.toString())

        // The week picker's left arrow, scrolled to the middle of the screen, steps the words chart a week back.
        val week = activity.findViewById<TextView>(R.id.tv_wordnumpick)
        awaitMain { week.text.isNotEmpty() }
        val scroll = activity.findViewById<NestedScrollView>(R.id.nestedScrollView)
        // The picker's drawing rect is mapped into the scroll view's coordinates, which gives its
        // offset in the content and not on screen.
        val picker = Rect().also { week.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(week, it) }
        // Scrolling so the picker sits mid-screen keeps the arrow tapped below within the visible
        // area.
        scroll.scrollTo(0, picker.top - scroll.height / 2)
        awaitMain { !scroll.isLayoutRequested }
        val days = DateTimeFormatter.ofPattern("M/d")
        // Each "M/d" end of the range is given the current year and moved back seven days, so "3/8
        // - 3/14" becomes "3/1 - 3/7".
        val weekBefore = week.text.split(" - ").map { MonthDay.parse(it, days).atYear(Year.now().value).minusDays(7).format(days) }
        Host.tap(activity.findViewById(R.id.ll_pickleft1))
        assertEquals(weekBefore.joinToString(" - "), week.text.toString())
        // The calendar's previous-month entry, back at the top, shows the month before.
        scroll.scrollTo(0, 0)
        val month = activity.findViewById<TextView>(R.id.monNumTv)
        val before = month.text.toString().trim().toInt()
        Host.tap(activity.findViewById(R.id.ll1))
        // (before + 10) % 12 + 1 is the previous month on a 1 to 12 scale. For example, before = 5
        // gives 15 % 12 + 1 = 4, and January (1) wraps to 11 % 12 + 1 = 12.
        awaitMain { month.text.toString().trim().toInt() == (before + 10) % 12 + 1 }
    }

    @Test
    fun theWeekShownIsTheLastSevenDays() {
        Host.createProviders()
        // A user with nothing learned is enough, since only the date range is checked.
        val user = TestAppServer.start().state.newUser("13900001202")
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(StudyStatisticsActivity::class.java).setup().get()
        val week = activity.findViewById<TextView>(R.id.tv_wordnumpick)
        val days = DateTimeFormatter.ofPattern("M/d")
        // The server's week list runs from six days ago to today.
        awaitMain { week.text.toString() == "${LocalDate.now().minusDays(6).format(days)} - ${LocalDate.now().format(days)}" }
    }
}
