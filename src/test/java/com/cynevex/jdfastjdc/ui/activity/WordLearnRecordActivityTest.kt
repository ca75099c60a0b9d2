/*
 * Checks the wrong-word book reached from WordsBookActivity. Of two words learned today, only the
 * one with errors set to 2 should be listed, so the first fragment's list must hold two items: the
 * day's header and that word. Tapping the header opens a dialog whose iv_index4 choice must start
 * WordTrainingActivity with an IntentInfo that carries the wrong-book type, today's date as the
 * day and a count of 1. Robolectric only records started intents, so the book screen is built from
 * the one the centre recorded.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wrong-word book, opened from the word-book centre: today's wrong words are listed under their day, and the day's words are practised. */
@RunWith(RobolectricTestRunner::class)
class WordLearnRecordActivityTest {
    @Test
    fun todaysWrongWordsAreListedAndTheirDayOpensAChoiceDrillOnThem() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001101")
        val book = server.words.books.first()
        val (wrong, right) = server.words.wordsOf(book).take(2).map { it.word }
        // An error count of 2 makes this the wrong word; the other word has no errors set and must
        // stay off the list.
        user.learned[wrong] = LearnedWord(wrong, book.exam, user.today()).apply { errors = 2 }
        user.learned[right] = LearnedWord(right, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        // The word-book centre's entry opens the wrong-word book.
        val books = Robolectric.buildActivity(WordsBookActivity::class.java).setup().get()
        Host.tap(books.findViewById(R.id.cl_menu_wrong_book))
        val activity = Robolectric.buildActivity(WordLearnRecordActivity::class.java, shadowOf(books).nextStartedActivity).setup().get()
        // The first fragment must already have its view after setup, or requireView throws.
        val list = activity.fragments[0].requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The day's header and the one word got wrong, in the refresh layout (no hint that its content is missing).
        awaitMain { list.childCount > 0 }
        // Two entries, not three: a header for today plus the single wrong word.
        assertEquals(2, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        assertEquals(emptyList<View>(), ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "SmartRefreshLayout", View.FIND_VIEWS_WITH_TEXT) })

        // Row 0 is the day's header, which opens the practice choices.
        Host.tap(list.row(0))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_index4)?.isLaidOut == true }
        // The test waits for this choice to be laid out so the tap lands on a measured view.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_index4))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WordTrainingActivity::class.java.name, next.component!!.className)
        val info = next.getParcelableExtra<IntentInfo>("Key_Data")!!
        assertEquals("type_back_error_book_new", info.secondOrderType)
        // The count is 1 because only one of the day's words was got wrong.
        assertEquals(user.today().toString() to 1, info.day to info.num)
    }
}
