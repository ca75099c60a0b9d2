/*
 * Seeds one word, the book's last, as learned yesterday so that it is due for review, then opens
 * WordReviewActivity for that user and waits for the word to show. Once the loading view hides,
 * tapping easy must make the server record a review dated today on that same LearnedWord.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reviewing due words: a word learned yesterday is shown and its review reported. */
@RunWith(RobolectricTestRunner::class)
class WordReviewActivityTest {
    @Test
    fun aDueWordShowsAndAWordMarkedKnownIsReported() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000601")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book).last().word
        // minusDays(1) makes the word a day old; the test counts on a word learned yesterday being
        // due today.
        val learned = LearnedWord(word, book.exam, user.today().minusDays(1))
        user.learned[word] = learned
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        val activity = Robolectric.buildActivity(WordReviewActivity::class.java).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_word_1).text.toString() == word }

        awaitMain { !activity.loadingView.isShow }
        Host.tap(activity.findViewById(R.id.easy))
        // The wait reads the LearnedWord object placed in user.learned, so it passes only if that
        // same object gets today's review date.
        awaitMain { learned.reviewedOn == user.today() }
    }
}
