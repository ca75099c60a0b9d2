/*
 * Opens home for a user with ten words learned today, taps the new-user task entry and claims the
 * first task from the dialog's list. It then checks the server's claimed set, the seed count, and
 * that the reward popup shows a loaded bitmap. The list and the popup live in separate dialogs
 * that appear later, so both are searched for among all shown dialogs on every poll. The activity
 * controller is kept so that home can be destroyed at the end.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The new-user tasks: from home's entry, a reached task's reward is claimed and shown with its picture. */
@RunWith(RobolectricTestRunner::class)
class MainNewUserTaskViewTest {
    @Test
    fun aReachedTasksRewardIsClaimedFromHomesEntry() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900001701")
        val book = server.words.books.first()
        // Ten words learned today give the user the progress for which the first task is claimed.
        for (w in server.words.wordsOf(book).take(10)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        val entry = home.findViewById<View>(R.id.ll_newusertask)
        awaitMain { entry.isShown }
        Host.tap(entry)
        // firstNotNullOfOrNull returns null until some shown dialog holds the list, so the wait
        // below keeps polling until it appears with three rows.
        fun tasks() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.recycler_view) }
        awaitMain { tasks()?.adapter?.itemCount == 3 }
        Host.tap(tasks()!!.row(0).findViewById(R.id.tv_get))
        // Claiming is checked on the server, where row 0's task is recorded as id 1.
        awaitMain { 1 in user.claimedNewUserTasks }
        assertEquals(30, user.melonSeeds)
        fun rewardIcon() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.cl_single)?.findViewById<ImageView>(R.id.iv_icon) }
        awaitMain { rewardIcon()?.let { it.isShown && it.drawable is BitmapDrawable } == true } // the popup shows the cheese's picture
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
