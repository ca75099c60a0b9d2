/*
 * Exercises picking words from the learning history for a drill. Two words learned today are
 * seeded on the server, and the screen is opened with a Key_Data IntentInfo that names the mode.
 * In the first day's nested list, one word is ticked by tapping its row and the other by its check
 * frame, and then learning is started. The user's chosenWords on the server and the word list in
 * the LookBackActivity intent must both equal the two words, compared as sets. The private row
 * helper waits for a view holder because a position has none until the list has laid it out.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing words from the learning history: a word is ticked by its row, a whole day is chosen, reported and drilled. */
@RunWith(RobolectricTestRunner::class)
class WordLearnOptionActivityTest {
    /** The row at position once the list shows it. */
    private fun row(list: RecyclerView, position: Int): View {
        // Positions not yet laid out have no holder; the non-null assertion on the next line
        // relies on this wait.
        awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aChosenDayIsReportedAndItsWordsOpenTheLookBack() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000751")
        val book = server.words.books.first()
        // drop(1) skips the book's first word, leaving its second and third.
        val words = server.words.wordsOf(book).drop(1).take(2).map { it.word }
        // Both words share today's date, and the test expects them under a single day in the outer
        // list's first row.
        for (word in words) user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), WordLearnOptionActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_training_easy_back", "type_review_option_word"))
        val activity = Robolectric.buildActivity(WordLearnOptionActivity::class.java, intent).setup().get()
        val days = activity.findViewById<RecyclerView>(R.id.recyclerview)
        awaitMain { activity.adapter.data.isNotEmpty() }

        val day = row(days, 0).findViewById<RecyclerView>(R.id.child_recyclerView)
        // A finger on a word's row, beside its box, ticks the word.
        Host.tap(row(day, 1))
        assertTrue(row(day, 1).findViewById<CheckBox>(R.id.check).isChecked)
        // The other word is ticked through its fl_check frame, so both ways of ticking are
        // exercised.
        Host.tap(row(day, 0).findViewById(R.id.fl_check))
        Host.tap(activity.findViewById(R.id.btn_start_learning))
        awaitMain { activity.isFinishing }

        // Sets are compared because the order of the chosen words is not checked.
        assertEquals(words.toSet(), user.chosenWords.toSet())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LookBackActivity::class.java.name, next.component!!.className)
        assertEquals(words.toSet(), next.getParcelableExtra<IntentInfo>("Key_Data")!!.arrayListText!!.toSet())
    }
}
