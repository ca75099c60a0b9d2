/*
 * Drives a new user's first setup through two screens against a local test server. Tapping the
 * first identity row in StudyChooseAtivity must store that identity on the server's user and start
 * the next screen for a result. That same intent then builds StudyDictAddActivity, whose first
 * book row opens the daily-amount dialog. Confirming the dialog must finish the screen with
 * RESULT_OK, make the tapped book the user's current one and save 15 words a day. The uid has to
 * be in SPUtils before the first activity is built.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AllExamListBean
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new user's identity, first word book and daily amount. */
@RunWith(RobolectricTestRunner::class)
class StudyChooseAtivityTest {
    @Test
    fun theChosenIdentityBookAndAmountReachTheServer() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = server.state.newUser("13900000201")
        SPUtils.put("login_data_uid", user.id)
        val choose = Robolectric.buildActivity(StudyChooseAtivity::class.java).setup().get()
        val identities = choose.findViewById<RecyclerView>(R.id.recycleviewchoose)
        // The identity list fills from the server after setup, so row 0 exists only once the
        // adapter reports items.
        awaitMain { (identities.adapter?.itemCount ?: 0) > 0 }
        Host.tap(identities.row(0))
        awaitMain { shadowOf(choose).peekNextStartedActivityForResult() != null }
        assertEquals(server.words.identities.first().id, user.identity)

        // Reusing the exact intent the first screen started carries its extras into the book
        // screen.
        val next = shadowOf(choose).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(StudyDictAddActivity::class.java, next).setup().get()
        awaitMain { (add.findViewById<RecyclerView>(R.id.recyclerview_dictitem)?.adapter?.itemCount ?: 0) > 0 }
        val books = add.findViewById<RecyclerView>(R.id.recyclerview_dictitem)
        // The exam is read from the adapter's first item before the tap, so the later check
        // compares against what row 0 actually held.
        val exam = ((books.adapter as BaseQuickAdapter<*, *>).data.first() as AllExamListBean).exam
        Host.tap(books.row(0))
        // This waits for the confirm button to be laid out, not just for a dialog to exist, so the
        // tap lands on a measured view.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rightTv)?.isLaidOut == true }
        val amount = ShadowDialog.getLatestDialog()
        assertEquals("设置每日学习量", amount.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("确定", amount.findViewById<TextView>(R.id.rightTv).text.toString())
        Host.tap(amount.findViewById(R.id.rightTv))
        awaitMain { add.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(exam, user.current)
        // 15 is the amount saved when the dialog is confirmed without changes.
        assertEquals(15, user.settings["daily_words_number"])
    }
}
