/*
 * Seeds a user with twelve learned words, opens the task screen's growth tab and checks the
 * achievement statuses. It also checks that the first row's reward picture loads, and that
 * claiming that row moves its status and the user's seeds on the server.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AchivementItem
import com.cynevex.jdfastjdc.ui.activity.TaskActivity
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Achievements: each row shows its reward's picture; the medal the user's learned words reached is claimed from the growth tab. */
@RunWith(RobolectricTestRunner::class)
class GrowthTaskFragmentTest {
    @Test
    fun theMedalReachedIsClaimed() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900001501")
        // Twelve words from the whole word list, with an empty exam, all learned today; the
        // statuses below expect only the first achievement to be reached by this count.
        for (w in server.words.words.take(12)) user.learned[w.word] = LearnedWord(w.word, "", LocalDate.now())
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        Host.tap(activity.findViewById<RadioButton>(R.id.rb_growth))
        // single() fails if the activity holds no growth fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GrowthTaskFragment>().single()
        awaitMain { fragment.isVisible && fragment.mAchievementAdapter.data.isNotEmpty() }
        // Statuses as the adapter holds them: 1 for the first row and 0 for the other three. After
        // the claim the first becomes 2.
        assertEquals(listOf(1, 0, 0, 0), fragment.mAchievementAdapter.data.map { it.status })
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).row(0)
        awaitMain { row.findViewById<ImageView>(R.id.imageView32).drawable is BitmapDrawable } // the reward's picture, loaded
        Host.tap(row.findViewById<View>(R.id.textView42))
        // The adapter's first item is cast to AchivementItem to read its status.
        awaitMain { (fragment.mAchievementAdapter.data.first() as AchivementItem).status == 2 }
        assertEquals(20, user.melonSeeds)
    }
}
