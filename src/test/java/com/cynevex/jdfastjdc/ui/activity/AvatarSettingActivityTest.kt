package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 34, the avatar: an avatar the user has earned (10 words learned) is chosen and put to use. */
@RunWith(RobolectricTestRunner::class)
class AvatarSettingActivityTest {
    @Test
    fun anEarnedAvatarIsPutToUse() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900003401")
        repeat(10) { user.learned["w$it"] = LearnedWord("w$it", "cet4", LocalDate.now()) }
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(AvatarSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_avatar)
        // The picker's own entry, then the server's avatars: the one in use (1) and the earned one (2).
        awaitMain { list.adapter!!.itemCount > 2 && list.findViewHolderForAdapterPosition(2) != null }

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        awaitMain { user.avatarId == 2 }
        awaitMain { activity.isFinishing }
    }
}
