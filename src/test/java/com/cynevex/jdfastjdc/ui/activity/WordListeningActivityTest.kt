package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The walkman's preview: the next words of the chosen book are played with their cards; with sentences off
 * (the new user's setting), "next" and "previous" step one word and play no sentence; with them on, they still step a word.
 */
@RunWith(RobolectricTestRunner::class)
class WordListeningActivityTest {
    @Test
    fun thePreviewPlaysTheBooksNextWordsOneByOne() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000741")
        val book = server.words.books.first()
        // The book's first word is known already, so the preview starts at its second.
        user.exams[book.exam] = ExamProgress(book).apply { simple.add(server.words.wordsOf(book)[0].word) }
        user.current = book.exam
        user.settings["daily_words_number"] = 2
        SPUtils.put("login_data_uid", user.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), WordListeningActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_training_word_pre_listening"))
        val activity = Robolectric.buildActivity(WordListeningActivity::class.java, intent).setup().get()
        val next = server.words.wordsOf(book)[1].word
        // Each track change fills the card from a database lookup on another thread; a user taps once the card is shown.
        fun shows(word: String) = activity.findViewById<TextView>(R.id.tv_word1).text.toString() == word &&
            activity.lifecycleScope.coroutineContext.job.children.none { it.isActive }
        awaitMain { shows(next) }

        assertEquals("1/2", activity.findViewById<TextView>(R.id.tv_page1).text.toString())

        awaitMain { StarrySky.with().getNowPlayingSongInfo()?.songName == next && shows(next) }
        Host.tap(activity.findViewById(R.id.img_next))
        assertFalse(StarrySky.with().getNowPlayingSongInfo()!!.songId.contains("#"))
        val after = server.words.wordsOf(book)[2].word
        awaitMain { shows(after) }
        Host.tap(activity.findViewById(R.id.img_previous))
        awaitMain { shows(next) }
        assertFalse(StarrySky.with().getPlayList().any { it.songId.contains("#") })

        // With sentences switched on, the word's sentence joins the list and "next" and "previous" still step a word.
        Host.tap(activity.findViewById(R.id.switch_sentence))
        Thread.sleep(650) // the single-click filter lets the same view be tapped again after 650 ms
        Host.tap(activity.findViewById(R.id.img_next))
        awaitMain { shows(after) }
        assertTrue(StarrySky.with().getPlayList().any { it.songId.contains("#") })
        assertEquals(after, StarrySky.with().getNowPlayingSongInfo()!!.songId)
        Host.tap(activity.findViewById(R.id.img_previous))
        awaitMain { shows(next) }
        assertEquals(next, StarrySky.with().getNowPlayingSongInfo()!!.songId)
    }

    @Test
    fun theSentenceSwitchTurnedOnReachesTheServerOnLeaving() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000742")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        SPUtils.put("login_data_uid", user.id)
        // The user's information as home keeps it, where the switches' settings are stored.
        SPUtils.put("userinfo_data", GsonHelper.toJson(apiService().getuserInfoApi(user.id).blockingFirst().data))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), WordListeningActivity::class.java)
                .putExtra("Key_Data", IntentInfo("type_training_word_pre_listening"))
            val activity = Robolectric.buildActivity(WordListeningActivity::class.java, intent).setup().get()
            awaitMain { activity.findViewById<TextView>(R.id.tv_word1).text.isNotEmpty() }
            Host.tap(activity.findViewById(R.id.switch_sentence))
            Host.tap(activity.findViewById(R.id.backIv))
            awaitMain { user.settings.getIntValue("read_sentences") == 1 }
        } finally {
            SPUtils.remove("userinfo_data")
        }
    }
}
