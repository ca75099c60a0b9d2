/*
 * Robolectric seeds two words learned today and opens the review hub. It waits until the hub
 * stamps its first-visit key, which marks its counts as loaded from the test server. Tapping back
 * then shows the hub's choice panel, which reads 0/2. Once the panel's scale animation has
 * settled, its study option must start the look-back screen. The IntentInfo extra carries today's
 * new-learned source and a count of 2.
 */
package com.cynevex.jdfastjdc.ui.activity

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
import org.robolectric.Shadows.shadowOf

/** The exercise hub: the server's counts open a mode on today's learned words. */
@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest {
    @Test
    fun todaysLearnedWordsOpenTheLookBack() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000701")
        val book = server.words.books.first()
        // drop(1).take(2) picks the book's second and third words. Both are dated user.today(), so
        // they count as today's, which gives the panel's 0/2 and the intent's num of 2.
        for (word in server.words.wordsOf(book).drop(1).take(2)) user.learned[word.word] = LearnedWord(word.word, book.exam, user.today())
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(ReviewActivity::class.java).setup().get()
        // The hub's counts have come once the day's first visit is stamped.
        awaitMain { SPUtils.contains("first_time_to_trainning") }

        // The panel's count is checked at once, so it must already be filled from the counts
        // loaded before the tap.
        Host.tap(activity.findViewById(R.id.iv_back))
        assertEquals("0/2", activity.findViewById<TextView>(R.id.tvDialogStudyNum).text.toString())
        // The choice pops up growing from nothing to its full size.
        val dialog = activity.findViewById<View>(R.id.clDialog)
        awaitMain { dialog.scaleX == 1f && dialog.scaleY == 1f }
        Host.tap(activity.findViewById(R.id.llDialogStudy))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LookBackActivity::class.java.name, next.component!!.className)
        // The extra is read back as the IntentInfo parcel stored under Key_Data. The non-null
        // assertion fails fast if the key is missing.
        val info = next.getParcelableExtra<IntentInfo>("Key_Data")!!
        assertEquals("type_review_today_new_learn" to 2, info.sourceType to info.num)
    }
}
