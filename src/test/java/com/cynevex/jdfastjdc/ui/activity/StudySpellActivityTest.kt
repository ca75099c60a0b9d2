package com.cynevex.jdfastjdc.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import appserver.AppServer
import appserver.LearnedWord
import appserver.Records
import appserver.Refused
import appserver.TestAppServer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The spelling self-check on today's words, with auto-submit on, and the spelling after new words are learned. */
@RunWith(RobolectricTestRunner::class)
class StudySpellActivityTest {
    /** Opens the self-check on the [words] a new user learned today, with auto-submit on. */
    private fun open(server: AppServer, phone: String, words: List<String>): StudySpellActivity {
        val user = server.state.newUser(phone)
        val book = server.words.books.first()
        for (word in words) user.learned[word] = LearnedWord(word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        SPUtils.put("spell_auto_submit", true)
        Host.bindDownloadService() // the screen plays the words' sounds through the downloader
        val intent = Intent(RuntimeEnvironment.getApplication(), StudySpellActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_review_today_new_learn", num = words.size))
        val activity = Robolectric.buildActivity(StudySpellActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<TextView>(R.id.tv_content).text.isNotBlank() }
        return activity
    }

    /** Does [action], then waits for the popup it opens, which holds the view [id], to have sprung open. */
    private fun popup(id: Int, action: () -> Unit): Dialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        awaitMain {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing && it.findViewById<View>(id) != null }
                ?.let { (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) }
                ?.let { it.scaleX == 1f && it.alpha == 1f && it.translationY == 0f } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** The words kept on the device for the self-check's report. */
    private fun stored() = JSON.parseArray(SPUtils.getString("spell_normal_unsucess", "")).map { (it as JSONObject).getString("word") }

    @Test
    fun todaysWordSpeltRightIsReportedAndOpensTheSpellResult() {
        val server = TestAppServer.start()
        Host.createProviders()
        val word = server.words.wordsOf(server.words.books.first())[1].word
        val activity = open(server, "13900000731", listOf(word))

        // The word typed on the screen's keyboard.
        val keyboard = activity.findViewById<View>(R.id.keyboard_view)
        for (letter in word) Host.tap(keyboard.findViewWithTag(letter.toString()))
        awaitMain { activity.isFinishing }
        assertEquals("", SPUtils.getString("spell_normal_unsucess", ""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SpellCompleteActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theSettingsJudgeNothingUntypedAWordSpeltRightIsKeptAndAFailedReportStillLetsTheUserLeave() {
        val server = TestAppServer.start()
        Host.createProviders()
        val (first, second) = server.words.wordsOf(server.words.books.first()).drop(1).take(2).map { it.word }
        val activity = open(server, "13900000732", listOf(first, second))

        // The settings opened and closed with nothing typed: the keyboard comes back, and nothing is judged.
        val keyboard = activity.findViewById<View>(R.id.keyboard_view)
        val settings = popup(R.id.iv_switch) { Host.tap(activity.findViewById(R.id.iv_more)) }
        Host.tap(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) // above the popup
        awaitMain { keyboard.translationY == 0f }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_answer).visibility)

        // The first word spelt right is the one kept for the report; the second follows the sound.
        for (letter in first) Host.tap(keyboard.findViewWithTag(letter.toString()))
        assertEquals(listOf(first), stored())
        awaitMain { activity.findViewById<EditText>(R.id.ed_spell).text.isEmpty() }

        // Leaving while the report fails: the user is told the results stay, and the screen closes.
        server.route("Study/spellTimes") { throw Refused("网络异常，请检查网络") }
        try {
            val leave = popup(R.id.left_text) { Host.tap(activity.findViewById(R.id.tv_end)) }
            val told = popup(R.id.tv_confirm) { Host.tap(leave.findViewById(R.id.left_text)) }
            Host.tap(told.findViewById(R.id.tv_confirm))
            awaitMain { activity.isFinishing }
        } finally {
            Records.register(server)
        }
        assertEquals(listOf(first), stored())
    }

    @Test
    fun leavingTheSpellingOfNewWordsCountsItsTimeOnce() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000733")
        val book = server.words.books.first()
        val word = server.words.wordsOf(book)[1].word
        SPUtils.put("login_data_uid", user.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), StudySpellActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_new_learn", "finish"))
            .putParcelableArrayListExtra("bean", arrayListOf(BaseWordBean(BaseWordListBean(word, exam = book.exam))))
            .putParcelableArrayListExtra("all", arrayListOf(StudyFinishBean(word, 0)))
        val opened = System.currentTimeMillis()
        val screen = Robolectric.buildActivity(StudySpellActivity::class.java, intent).setup()
        val activity = screen.get()
        activity.resumeTime -= 3_000 // as three seconds on the screen leave it

        val leave = popup(R.id.left_text) { Host.tap(activity.findViewById(R.id.tv_end)) }
        Host.tap(leave.findViewById(R.id.left_text))
        awaitMain { activity.isFinishing }
        screen.pause().stop().destroy()
        awaitMain { user.studyTime[user.today()] != null }
        val spent = (System.currentTimeMillis() - opened + 3_000) / 1000
        val counted = user.studyTime[user.today()]!!
        assertTrue("$counted s counted of $spent s spent", counted in 3..spent)
    }
}
