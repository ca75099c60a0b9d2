/*
 * Gives a test-server user two words of the first book, learned today, and opens the look-back
 * screen with an IntentInfo of type type_review_today_new_learn and num 2. The screen stacks two
 * card views, and the test reads the page counter of whichever card has the larger z. It waits for
 * "1/2" with a word title filled in. Then it sends a rightward swipe through the window and
 * expects the card on top to read "2/2".
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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

/** The easy look-back: today's learned words are shown card by card, a swipe bringing the next. */
@RunWith(RobolectricTestRunner::class)
class LookBackActivityTest {
    @Test
    fun todaysWordsShowCardByCard() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000711")
        val book = server.words.books.first()
        for (word in server.words.wordsOf(book).take(2)) user.learned[word.word] = LearnedWord(word.word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val intent = Intent(RuntimeEnvironment.getApplication(), LookBackActivity::class.java)
            .putExtra("Key_Data", IntentInfo("type_review_today_new_learn", num = 2))
        val activity = Robolectric.buildActivity(LookBackActivity::class.java, intent).setup().get()
        // The page count of the card on top (the higher z) is set after its word.
        val first = activity.findViewById<View>(R.id.first_page)
        val second = activity.findViewById<View>(R.id.second_page)
        // The lambda checks z on each call, because the two cards trade places after a swipe and
        // the top card's counter moves from one view to the other.
        val topPage = { activity.findViewById<TextView>(if (first.z > second.z) R.id.tv_page1 else R.id.tv_page2).text.toString() }
        awaitMain { topPage() == "1/2" && activity.findViewById<TextView>(R.id.tv_title1).text.isNotEmpty() }

        // The user swipes the card off to the right.
        val screen = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        // All three events share one down time and event time and keep y at 300, while x goes 40 →
        // 160 → 300, a 260-pixel drag to the right.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 300f)) {
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 300f, 0))
        }
        awaitMain { topPage() == "2/2" }
    }
}
