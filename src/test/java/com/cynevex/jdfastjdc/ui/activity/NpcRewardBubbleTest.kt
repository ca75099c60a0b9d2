package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import appserver.ExamProgress
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 19, the NPC's reward bubble: home's hamster offers the achievements reached, and a tap claims them all. */
@RunWith(RobolectricTestRunner::class)
class NpcRewardBubbleTest {
    @Test
    fun theBubbleOverTheHamsterClaimsTheAchievementsReached() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001901")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        for (w in server.words.wordsOf(book).take(10)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        user.mails.forEach { it.read = true } // an unread mail would come first in the bubble
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        awaitMain { home.findViewById<View>(R.id.img_pop)?.isShown == true }
        home.findViewById<View>(R.id.img_pop).performClick()
        awaitMain { 0 in user.claimedAchievements }
        assertEquals(20, user.melonSeeds)
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
