package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The NPC's reward bubble: home's hamster offers the welcome mail, whose reward is claimed from the mail,
 * then the achievements reached, claimed all at once; home's balance takes each at once.
 */
@RunWith(RobolectricTestRunner::class)
class NpcRewardBubbleTest {
    @Test
    fun theBubbleOverTheHamsterClaimsTheMailThenTheAchievementsReached() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900001901")
        val book = server.words.books.first()
        for (w in server.words.wordsOf(book).take(10)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        fun cheese() = home.findViewById<TextView>(R.id.tv_cheese).text.toString()
        fun mail() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.textView44) != null }
        awaitMain { home.findViewById<View>(R.id.img_pop)?.isShown == true && cheese() == "0" }
        Host.tap(home.findViewById(R.id.img_pop))
        awaitMain { mail() != null }
        fun reward() = mail()!!.findViewById<TextView>(R.id.tvname)?.takeIf { it.isShown && it.width > 0 }
        awaitMain { reward() != null }
        assertEquals("奶酪*50", reward()!!.text.toString()) // the mail's reward reads with its amount
        Host.tap(mail()!!.findViewById(R.id.textView44))
        awaitMain { user.mails.single().claimed && mail() == null }
        assertEquals("50", cheese())

        Thread.sleep(650) // the bubble's single-click filter
        Host.tap(home.findViewById(R.id.img_pop))
        awaitMain { 0 in user.claimedAchievements }
        assertEquals(70, user.melonSeeds)
        awaitMain { cheese() == "70" }
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
