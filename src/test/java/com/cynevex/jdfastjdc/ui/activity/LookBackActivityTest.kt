package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.widget.TextView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 7a, the easy look-back: today's learned word is shown on its card. */
@RunWith(RobolectricTestRunner::class)
class LookBackActivityTest {
    @Test
    fun todaysWordShowsOnTheFirstCard() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000711")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book)[1]
        user.learned[word.word] = LearnedWord(word.word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), LookBackActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_review_today_new_learn", num = 1))
        val activity = Robolectric.buildActivity(LookBackActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_title1).text.toString() == word.word }
        // The page count is set after the card's word: wait for it too.
        awaitMain { activity.findViewById<TextView>(R.id.tv_page1).text.toString() == "1/1" }
    }
}
