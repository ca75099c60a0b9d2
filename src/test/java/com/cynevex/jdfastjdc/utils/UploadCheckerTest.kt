package com.cynevex.jdfastjdc.utils

import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.ui.activity.WordLearnActivity
import com.cynevex.jdfastjdc.ui.activity.WordsBookActivity
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The background sync: a learned word whose report was not sent is sent when a screen comes back. */
@RunWith(RobolectricTestRunner::class)
class UploadCheckerTest {
    @Test
    fun anUnsentLearnedWordIsReportedWhenTheWordBookScreenResumes() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900004601")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        val word = server.words.wordsOf(book).first().word
        SPUtils.put("login_data_uid", user.id)
        // As the learn screen leaves a word whose report failed.
        SPUtils.put("word_unupload_sucess", """[{"word":{"word":"$word","exam":"${book.exam}"},"wrongtimes":1,"time":1}]""")

        Robolectric.buildActivity(WordsBookActivity::class.java).setup()
        awaitMain { SPUtils.getString("word_unupload_sucess", "").isNullOrEmpty() }
        assertEquals(1, user.learned[word]!!.errors)
        assertEquals(setOf(word), user.exams[book.exam]!!.learned)
    }

    @Test
    fun aWordMarkedTooEasyDuringTheStudyGuideIsReportedWhenTheLearnScreenOpens() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900004602")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        val word = server.words.wordsOf(book).first().word
        SPUtils.put("login_data_uid", user.id)
        // A new user's guides as home keeps them (the study guide not done), and only a too-easy word's report unsent.
        SPUtils.put("userinfo_guide", """{"study":0}""")
        SPUtils.put("word_simple_unsucess", """[{"word":{"word":"$word","exam":"${book.exam}"},"wrongtimes":0,"time":1}]""")
        Host.bindDownloadService()

        Robolectric.buildActivity(WordLearnActivity::class.java).setup()
        awaitMain { SPUtils.getString("word_simple_unsucess", "").isNullOrEmpty() }
        assertEquals(setOf(word), user.exams[book.exam]!!.simple)
    }
}
