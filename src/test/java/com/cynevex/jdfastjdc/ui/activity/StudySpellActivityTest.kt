package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The spelling self-check on today's words, with auto-submit on. */
@RunWith(RobolectricTestRunner::class)
class StudySpellActivityTest {
    @Test
    fun todaysWordSpeltRightIsReportedAndOpensTheSpellResult() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000731")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book)[1].word
        user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        SPUtils.put("spell_auto_submit", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), StudySpellActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_review_today_new_learn", num = 1))
        val activity = Robolectric.buildActivity(StudySpellActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_content).text.isNotBlank() }

        // The word typed on the screen's keyboard.
        val keyboard = activity.findViewById<View>(R.id.keyboard_view)
        for (letter in word) Host.tap(keyboard.findViewWithTag(letter.toString()))
        awaitMain { activity.isFinishing }
        assertEquals("", SPUtils.getString("spell_normal_unsucess", ""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SpellCompleteActivity::class.java.name, next.component!!.className)
    }
}
