/*
 * Runs the choose-the-meaning drill on one word learned today. The drill is opened with an
 * IntentInfo naming the drill type, the word-book source and a count of one. The test waits for
 * more than one option, finds the correct one by its istrue flag, taps its row and then the
 * detail's next button. Finishing must leave the train_normal_unsucess preference empty and start
 * SpellCompleteActivity with the drill type passed on as its type extra.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.row
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.net.NetworkCallTest
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The choice drill: a word learned today is drilled and its result reported. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theRightMeaningOfEachWordFinishesTheDrillAndOpensTheSpellCheck() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000301")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book).first().word
        user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        // num = 1 matches the single word seeded above.
        val info = IntentInfo("type_training_look_from_choose_meaning", "type_back_word_book_record", num = 1)
        val controller = Robolectric.buildActivity(
            WordTrainingActivity::class.java,
            Intent(app, WordTrainingActivity::class.java).putExtra("Key_Data", info)
        ).setup()
        val activity = controller.get()
        val options = activity.findViewById<RecyclerView>(R.id.recyclerview_jdc)
        // More than one option means the right meaning and at least one other have loaded; a
        // missing adapter counts as 0 items.
        awaitMain { (options.adapter?.itemCount ?: 0) > 1 }

        assertEquals(word, activity.findViewById<TextView>(R.id.tv_word_1).text.toString())
        // The correct option is the one with istrue == 1; if none is found, indexOfFirst gives -1
        // and the next line throws.
        val right = activity.adapterjdc.data.indexOfFirst { it.istrue == 1 }
        assertEquals(word, activity.adapterjdc.data[right].word)
        // The right option's row, tapped as the list shows it.
        Host.tap(options.row(right).findViewById(R.id.room))
        // The detail's "next" button, once it shows (laid out where the user sees it).
        val next = activity.findViewById<View>(R.id.next_word)
        awaitMain { next.isShown && !next.isLayoutRequested }
        Host.tap(next)
        awaitMain { activity.isFinishing }

        // The stored value must be empty, or absent, since the default passed here is empty too.
        assertEquals("", SPUtils.getString("train_normal_unsucess", ""))
        val spell = shadowOf(activity).nextStartedActivity
        assertEquals(SpellCompleteActivity::class.java.name, spell.component!!.className)
        assertEquals("type_training_look_from_choose_meaning", spell.getStringExtra("type"))
    }
}
