package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.net.NetworkCallTest
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 7b, the choice drill: a word learned today is drilled and its result reported. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theRightMeaningOfEachWordFinishesTheDrillAndOpensTheSpellCheck() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900000301")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book).first().word
        user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val info = IntentInfo("type_training_look_from_choose_meaning", "type_back_word_book_record", num = 1)
        val controller = Robolectric.buildActivity(
            WordTrainingActivity::class.java,
            Intent(app, WordTrainingActivity::class.java).putExtra("Key_Data", info)
        ).setup()
        val activity = controller.get()
        val options = activity.findViewById<RecyclerView>(R.id.recyclerview_jdc)
        awaitMain { (options.adapter?.itemCount ?: 0) > 1 }

        assertEquals(word, activity.findViewById<TextView>(R.id.tv_word_1).text.toString())
        val right = activity.adapterjdc.data.indexOfFirst { it.istrue == 1 }
        assertEquals(word, activity.adapterjdc.data[right].word)
        // The option's row as the list binds it, tapped.
        val row = activity.adapterjdc.createViewHolder(options, activity.adapterjdc.getItemViewType(right))
        activity.adapterjdc.bindViewHolder(row, right)
        row.itemView.findViewById<View>(R.id.room).performClick()
        awaitMain { activity.findViewById<View>(R.id.next_word).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.next_word).performClick()
        awaitMain { activity.isFinishing }

        assertEquals("", SPUtils.getString("train_normal_unsucess", ""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SpellCompleteActivity::class.java.name, next.component!!.className)
        assertEquals("type_training_look_from_choose_meaning", next.getStringExtra("type"))
    }

    /** Runs the main looper, moving its clock on, until done or 10 s have passed. */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(done())
    }
}
