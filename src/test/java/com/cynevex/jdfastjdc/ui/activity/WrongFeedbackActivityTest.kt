/*
 * Drives a word drill screen under Robolectric against a test app server, opens its settings
 * dialog and follows the wrong-word entry into the feedback screen. It then checks the single
 * report the server recorded. The server user is seeded with one learned word, and the uid stored
 * in preferences ties the app to that user. Each awaitMain holds the test until the main thread
 * reaches the state the next tap needs, so the steps must run in this order.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reporting a wrong word: from a drilled word's settings, a wrong pronunciation is reported for that word. */
@RunWith(RobolectricTestRunner::class)
class WrongFeedbackActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWrongPronunciationOfTheDrilledWordReachesTheServer() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900003901")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book).first().word
        // Seeds the one learned word that the report is later expected to name.
        user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val info = IntentInfo("type_training_look_from_choose_meaning", "type_back_word_book_record", num = 1)
        val drill = Robolectric.buildActivity(WordTrainingActivity::class.java,
            Intent(app, WordTrainingActivity::class.java).putExtra("Key_Data", info)).setup().get()
        // Waits until the drill's list holds more than one item, meaning its data has loaded; a
        // missing adapter counts as zero.
        awaitMain { (drill.findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter?.itemCount ?: 0) > 1 }

        Host.tap(drill.findViewById(R.id.iv_set))
        val wrong = ShadowDialog.getLatestDialog().findViewById<View>(R.id.llwrong)
        // A tap before the dialog has laid the entry out could miss it, so the wait needs the
        // entry both shown and free of pending layout.
        awaitMain { wrong.isShown && !wrong.isLayoutRequested }
        Host.tap(wrong)
        // Under Robolectric the tap only records the intent it started, so the feedback activity
        // is built from that intent by hand.
        val next = shadowOf(drill).nextStartedActivity
        val feedback = Robolectric.buildActivity(WrongFeedbackActivity::class.java, next).setup().get()
        // The first label, the word's pronunciation, needs no description.
        Host.tap(feedback.findViewById<ViewGroup>(R.id.labview).getChildAt(0))
        Host.tap(feedback.findViewById(R.id.tv_commit))
        awaitMain { feedback.isFinishing }
        val report = user.reports.single()
        // Pairing the two fields compares them in one assertion, and single() also fails if more
        // than one report arrived.
        assertEquals(word to "0", report.getString("word") to report.getString("errType"))
        assertEquals("1", report.getString("version"))
    }
}
