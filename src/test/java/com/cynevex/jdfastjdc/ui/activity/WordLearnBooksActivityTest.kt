package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.ui.row
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The word lists: the new-word book, opened from the word-book centre, lists the user's new words with their meanings, and all of them selected are removed. */
@RunWith(RobolectricTestRunner::class)
class WordLearnBooksActivityTest {
    @Test
    fun theNewWordBookListsTheNewWordsWithMeaningsAndRemovesTheSelectedOnes() {
        Host.createProviders()
        Host.bindDownloadService()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001001")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        val words = server.words.wordsOf(book).take(2).map { it.word }
        user.newWords.addAll(words)
        SPUtils.put("login_data_uid", user.id)
        // The word-book centre's entry opens the new-word book.
        val books = Robolectric.buildActivity(WordsBookActivity::class.java).setup().get()
        Host.tap(books.findViewById(R.id.cl_menu_new_book))
        val activity = Robolectric.buildActivity(WordLearnBooksActivity::class.java, shadowOf(books).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        awaitMain { list.childCount > 0 }
        assertEquals(words, adapter.data.map { (it as NewWordBean).word })
        // The list is the refresh layout's content: it shows no hint that its content is missing.
        assertEquals(emptyList<View>(), ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "SmartRefreshLayout", View.FIND_VIEWS_WITH_TEXT) })
        val meaning = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_word_desc)
        assertEquals(server.words.word(words[0])!!.shortMeaning, meaning.text.toString())
        // The row's speaker plays the word: its icon and animation sit inside it, as the screen's handler looks them up there.
        Host.tap(list.row(0).findViewById(R.id.fl_word_say))

        Host.tap(activity.findViewById(R.id.fl_menu))
        awaitMain { activity.findViewById<View>(R.id.delete_layout).run { isShown && translationY == 0f } }
        Host.tap(activity.findViewById(R.id.cb_all))
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_select_num).text.toString())
        Host.tap(activity.findViewById(R.id.iv_delete))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.right_text)?.isLaidOut == true }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_text))
        awaitMain { user.newWords.isEmpty() }
        awaitMain { adapter.data.isEmpty() }
    }
}
