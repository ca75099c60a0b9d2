/*
 * Checks home for a logged-in test-server user. Before home opens, the user gets three words
 * learned today and an earn of 120 and 7, which home must show as cheese and debris. Each home
 * menu is then tapped in turn, and the screen each tap starts is compared with the expected class;
 * the started screens are never built, so every tap lands on the same home. Last, the community
 * popup's texts are checked, and its QQ entry must put the server's community "qq" value on the
 * clipboard.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The home room: after login it shows the user's balances and today's counts, and each of its menus,
 * tapped as a finger taps it, opens its screen; the community entry shows the QQ group and WeChat to join.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityNewTest {
    @Test
    fun homeShowsTheBalancesAndTodaysCountsAndItsMenusOpenTheirScreens() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900000301")
        val book = server.words.books.first()
        // Three words dated today are what home's new-learn count must read as "3".
        for (w in server.words.wordsOf(book).take(3)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        user.earn(120, 7, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        awaitMain { text(R.id.tv_cheese) == "120" }
        assertEquals("7", text(R.id.tv_debris))
        assertEquals("3", text(R.id.tv_new_learn_num))
        assertEquals(" / 15", text(R.id.tv_new_learn_num_right))

        // Home's door to the houses screen shows its image.
        val door = home.findViewById<ImageView>(R.id.img_downstair)
        // The door must be shown and laid out before its drawable is checked.
        awaitMain { door.isShown && !door.isLayoutRequested }
        assertNotNull(door.drawable)
        // Both the cheese entry and the debris entry lead to CheeseRecordActivity, so the two
        // entries share one target.
        val menus = listOf(
            R.id.img_downstair to SceneHomeActivity::class.java,
            R.id.cl_menu_new_learn to WordLearnActivity::class.java, R.id.cl_menu_review to WordReviewActivity::class.java,
            R.id.iv_menu_word_books to WordsBookActivity::class.java, R.id.iv_menu_review to ReviewActivity::class.java,
            R.id.iv_menu_learn_group to LearnGroupActivity::class.java, R.id.iv_menu_statistics to StudyStatisticsActivity::class.java,
            R.id.iv_menu_mine to SettingsActivity::class.java, R.id.iv_menu_task to TaskActivity::class.java,
            R.id.marketTv to ShopActivity::class.java, R.id.ll_search to WordSearchActivity::class.java,
            R.id.ll_cheese to CheeseRecordActivity::class.java, R.id.ll_debris to CheeseRecordActivity::class.java,
        )
        // Each tap must be matched by the next intent in home's started queue. Any extra start
        // would be read as the next menu's screen and fail that menu's check.
        for ((id, screen) in menus) {
            Host.tap(home.findViewById(id))
            var started: Intent? = null
            // Once an intent is found it is kept, so a later poll cannot take a second intent from
            // the queue.
            awaitMain { started = started ?: shadowOf(home).nextStartedActivity; started != null }
            assertEquals(screen.name, started!!.component!!.className)
        }

        // The community's popup names its entries; the QQ entry copies the group's number.
        awaitMain { home.findViewById<View>(R.id.imgsocial).isShown }
        Host.tap(home.findViewById(R.id.imgsocial))
        val social = ShadowDialog.getLatestDialog()
        fun word(id: Int) = social.findViewById<TextView>(id).text.toString()
        // The three texts are compared as one list, so a failure shows all of them at once.
        assertEquals(listOf("加入学习社群", "加入QQ群", "添加微信"), listOf(word(R.id.textView35), word(R.id.tv_addqq), word(R.id.tv_addwx)))
        Host.tap(social.findViewById(R.id.tv_addqq))
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the server's community "qq" value exactly.
        assertEquals(server.state.community["qq"], clipboard.primaryClip!!.getItemAt(0).text.toString())
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
