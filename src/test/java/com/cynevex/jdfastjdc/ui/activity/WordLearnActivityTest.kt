/*
 * Checks the new-word learning screen for a TestAppServer user whose current exam is the first
 * book, with two words a day. The test waits for the first word and for its sentence recording in
 * the audio cache, marks the word too easy, confirms the popup, then marks the second word too
 * easy as well. The server's ExamProgress.simple set must end up as exactly those two words. The
 * server state and the stored uid are set up before the providers, the download service and the
 * activity, so the screen is built with all of them in place.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import appserver.AppServer
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AudioCacheManager
import com.cynevex.jdfastjdc.utils.UrlFileNameUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Learning new words: today's group of the chosen book is shown word by word and reported; "too easy" tells why the word leaves and learning goes on. */
@RunWith(RobolectricTestRunner::class)
class WordLearnActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFirstWordOfTodaysGroupShowsAndWordsMarkedTooEasyAreReported() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900000401")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        // With a daily amount of 2 the test expects today's group to be the book's first two
        // words, taken in order on the next line.
        user.settings["daily_words_number"] = 2
        // Destructuring a list throws if the book has fewer than two words.
        val (word, next) = server.words.wordsOf(book).take(2).map { it.word }
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val activity = Robolectric.buildActivity(WordLearnActivity::class.java).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_word_1).text.toString() == word }
        // The word shows once its sentence's recordings are downloaded.
        val audio = UrlFileNameUtils.getFileName(AppServer.audio(server, "uk", "$word-sentence")) + ".wav"
        assertTrue(File(AudioCacheManager.getInstance().getWordDir(word), audio).length() > 0)
        awaitMain { !activity.loadingView.isShow }

        Host.tap(activity.findViewById(R.id.easy))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        val popup = ShadowDialog.getLatestDialog()
        val ok = popup.findViewById<TextView>(R.id.tv_confirm)
        assertEquals("好的", ok.text.toString())
        // Waiting until layout is finished keeps the tap from landing on a button that has not
        // been measured yet.
        awaitMain { ok.isShown && !ok.isLayoutRequested }
        Host.tap(ok)
        awaitMain { !popup.isShowing }
        // The second word replacing the first is the sign that learning went on after the popup.
        awaitMain { activity.findViewById<TextView>(R.id.tv_word_1).text.toString() == next }
        Thread.sleep(650) // the single-click filter lets the same view be tapped again after 650 ms
        Host.tap(activity.findViewById(R.id.easy))
        // The sets are compared, so the order of the reports does not matter; this second word is
        // never confirmed through a popup, yet it must still be in simple.
        awaitMain { user.exams[book.exam]!!.simple == setOf(word, next) }
    }
}
