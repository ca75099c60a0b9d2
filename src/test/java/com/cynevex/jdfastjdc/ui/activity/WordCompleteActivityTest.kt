/*
 * Drives the end of a learning session against a TestAppServer user. The test fills
 * WordCompleteActivity's static reviewWorddatas, starts the screen through its starter method from
 * a bare activity, and builds each next screen by hand from the intent Robolectric records, since
 * Robolectric does not launch it. On the spelling screen it submits a wrong letter, then the word
 * letter by letter, then submits once more. It then checks the server-side user for exactly one
 * more melon seed, the word in newWords, and StudyCompleteActivity as the next screen.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The end of a learning session: its words are spelt, the spelling is rewarded, and a word misspelt goes to the new-word book. */
@RunWith(RobolectricTestRunner::class)
class WordCompleteActivityTest {
    @Test
    fun theSessionsWordSpeltRightEarnsCheeseAndAMisspeltOneIsAddedToTheNewWords() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000501")
        val book = server.words.books.first()
        // Index 1 takes the book's second word, so the book needs at least two words; each of its
        // letters is later looked up on the keyboard by tag.
        val word = server.words.wordsOf(book)[1].word
        // Stored before any activity is built, so every screen below starts with this user's id in
        // preferences.
        SPUtils.put("login_data_uid", user.id)
        // The session's words as the learn screen hands them on.
        WordCompleteActivity.reviewWorddatas = arrayListOf(BaseWordBean(BaseWordListBean(word, exam = book.exam)))
        val finished = arrayListOf(StudyFinishBean(word, 0))
        val learn = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Robolectric records the started intent without launching it; the next line builds the
        // complete screen from that recorded intent.
        WordCompleteActivity.startWordCompleteActivity(learn, 0, finished, finished, 1, 1)
        val complete = Robolectric.buildActivity(WordCompleteActivity::class.java, shadowOf(learn).nextStartedActivity).setup().get()
        // The count must read 1 for the single-word session handed in.
        assertEquals("1", complete.findViewById<TextView>(R.id.tv_number1).text.toString())
        Host.tap(complete.findViewById(R.id.btn_start))

        val spell = Robolectric.buildActivity(StudySpellActivity::class.java, shadowOf(complete).nextStartedActivity).setup().get()
        awaitMain { spell.findViewById<TextView>(R.id.tv_content).text.isNotBlank() }
        // Read only once the spelling screen shows its content, so the check at the end counts
        // just the seed this spelling earns.
        val seeds = user.melonSeeds
        // Misspelt once, then spelt right: the word goes to the new-word book.
        val keyboard = spell.findViewById<View>(R.id.keyboard_view)
        // The lone x is the misspelling submitted first; it counts as wrong only because it
        // differs from word.
        Host.tap(keyboard.findViewWithTag("x"))
        Host.tap(spell.findViewById(R.id.tv_submit_next))
        for (letter in word) Host.tap(keyboard.findViewWithTag(letter.toString()))
        Thread.sleep(700) // past the button's 600 ms guard against double taps
        Host.tap(spell.findViewById(R.id.tv_submit_next))
        Thread.sleep(700)
        // A third tap, again past the guard, ends the one-word session; the wait below holds until
        // the screen is finishing.
        Host.tap(spell.findViewById(R.id.tv_submit_next))
        awaitMain { spell.isFinishing }

        assertEquals(seeds + 1, user.melonSeeds)
        assertEquals(setOf(word), user.newWords)
        assertEquals(StudyCompleteActivity::class.java.name, shadowOf(spell).nextStartedActivity.component!!.className)
    }
}
