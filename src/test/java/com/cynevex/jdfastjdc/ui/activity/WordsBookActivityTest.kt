/*
 * Tests the word-book centre and its plan dialog against a TestAppServer user. The first test
 * starts with two books and switches to the second in CutBookActivity. It then resets the second
 * book and deletes the first through tapRowAndConfirm, checking the server's exam map and the
 * adapter after each step. The second test drags the dialog's days wheel with synthesized touch
 * events, reads the daily amount the amounts wheel then selects, and expects the server to keep
 * that amount once the plan is confirmed. Each reload is awaited before the next tap.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.ContextWrapper
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.ui.row
import com.cynevex.jdfastjdc.widget.loopview.LoopView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The word-book centre: the current book shows; another of the user's books is switched to, reset and the first deleted. */
@RunWith(RobolectricTestRunner::class)
class WordsBookActivityTest {
    /** Taps a view of the book's row in the list, then the confirming button of the popup it opens, and waits out the list's reload under its loading popup. */
    private fun tapRowAndConfirm(list: RecyclerView, adapter: BaseQuickAdapter<MyExamBean, *>, exam: String, id: Int) {
        // A snapshot copy of the rows: after the reload the adapter must hold none of these exact
        // objects, which is how the fresh list is told apart from the old one.
        val shown = adapter.data.toList()
        // The row is found by its exam rather than by a fixed position, so the helper does not
        // depend on row order.
        Host.tap(list.row(adapter.data.indexOfFirst { it.exam == exam }).findViewById(id))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.right_text)?.isLaidOut == true }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("确定", popup.findViewById<TextView>(R.id.right_text).text.toString())
        Host.tap(popup.findViewById(R.id.right_text))
        awaitMain { !popup.isShowing }
        // Identity is compared, not equality, so equal data that has been reloaded still counts as
        // new; the loading popup is recognised by its base context being this screen's.
        awaitMain {
            adapter.data.none { book -> shown.any { it === book } } &&
                ShadowDialog.getShownDialogs().none { it.isShowing && (it.context as ContextWrapper).baseContext === list.context }
        }
    }

    @Test
    fun theCurrentBookShowsAndAnotherIsSwitchedToResetAndTheFirstDeleted() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900000901")
        // Destructuring needs the server to offer at least two books.
        val (first, second) = server.words.books
        user.exams[first.exam] = ExamProgress(first)
        user.exams[second.exam] = ExamProgress(second)
        user.current = first.exam
        SPUtils.put("login_data_uid", user.id)
        val books = Robolectric.buildActivity(WordsBookActivity::class.java).setup().get()
        awaitMain { books.findViewById<TextView>(R.id.tv_name).text.toString() == first.tag }

        Host.tap(books.findViewById(R.id.tv_change_book))
        val next = shadowOf(books).nextStartedActivity
        val cut = Robolectric.buildActivity(CutBookActivity::class.java, next).setup().get()
        val list = cut.findViewById<RecyclerView>(R.id.recyclerview)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MyExamBean, *>
        // Both of the user's books are listed once the adapter holds two items.
        awaitMain { adapter.data.size == 2 }
        // The row is tapped on its book's name.
        Host.tap(list.row(adapter.data.indexOfFirst { it.exam == second.exam }).findViewById(R.id.examTv))
        awaitMain { user.current == second.exam }
        // single throws if no entry or several entries are flagged current; the one entry flagged
        // must be the second book.
        awaitMain { adapter.data.single { it.current == 1 }.exam == second.exam }

        // A learned word is added so the reset has something to clear; without it, the emptiness
        // check below would hold from the start.
        user.exams[second.exam]!!.learned += server.words.wordsOf(second).first().word
        tapRowAndConfirm(list, adapter, second.exam, R.id.tvReset)
        awaitMain { user.exams[second.exam]!!.learned.isEmpty() }
        // The first book is no longer current here, so deleting it leaves the second book as the
        // only one.
        tapRowAndConfirm(list, adapter, first.exam, R.id.ivDelete)
        awaitMain { first.exam !in user.exams }
        awaitMain { adapter.data.map { it.exam } == listOf(second.exam) }
    }

    /** The plan is changed on the days' wheel: the daily amount shown beside the days picked is the one kept. */
    @Test
    fun thePlanPickedByItsDaysKeepsItsDailyAmount() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900000902")
        SPUtils.put("login_data_uid", user.id)
        val books = Robolectric.buildActivity(WordsBookActivity::class.java).setup().get()
        awaitMain { books.findViewById<TextView>(R.id.tv_name).text.toString() == server.words.books.first().tag }
        Host.tap(books.findViewById(R.id.tv_change_plan))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.wheelview_day)?.isLaidOut == true }
        val plan = ShadowDialog.getLatestDialog()
        val amounts = plan.findViewById<LoopView>(R.id.wheelview)
        // The amounts wheel's selection before the drag, so the check after it shows that turning
        // the days wheel moved this wheel too.
        val shown = amounts.selectedItem
        // A finger turns the days' wheel up by a row and rests before it lifts.
        val days = plan.findViewById<LoopView>(R.id.wheelview_day)
        // Window coordinates, so the events sent to the root view hit the centre of the wheel.
        val at = IntArray(2).also { days.getLocationInWindow(it) }
        val (x, y) = at[0] + days.width / 2f to at[1] + days.height / 2f
        // One row is taken as a fifth of the wheel's height.
        val row = days.height / 5f
        val down = SystemClock.uptimeMillis()
        // One down, twenty moves and one up, each 20 ms after the last: y falls by row times
        // min(i, 10) / 10, so the finger reaches one row up at the tenth move, holds there through
        // the twentieth, and lifts at 420 ms.
        for ((i, action) in (listOf(MotionEvent.ACTION_DOWN) + List(20) { MotionEvent.ACTION_MOVE } + MotionEvent.ACTION_UP).withIndex()) {
            val event = MotionEvent.obtain(down, down + 20L * i, action, x, y - row * i.coerceAtMost(10) / 10, 0)
            days.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Idling the main looper runs the wheel's pending work, so selectedItem reflects the drag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(shown, amounts.selectedItem)
        // The list maps the amounts wheel's index to a daily count, so index 3 gives 20; it must
        // match the wheel's items for the check to hold.
        val amount = listOf(5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 100)[amounts.selectedItem]
        Host.tap(plan.findViewById(R.id.rightTv))
        // The amount kept must be the one the dialog showed at confirm, not the one shown before
        // the drag.
        awaitMain { user.dailyWords == amount }
    }
}
