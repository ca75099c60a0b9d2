package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25, the blind box: opened with the user's vouchers, one draw takes a voucher and gives a good. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxActivityTest {
    @Test
    fun oneDrawTakesAVoucherAndGivesAGood() {
        val user = TestAppServer.start().state.newUser("13900002501")
        user.vouchers = 3
        user.guide["blind_box"] = 1
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BlindBoxActivity.jump(home)
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        val box = Robolectric.buildActivity(BlindBoxActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val owned = user.goods.values.sum()
        box.findViewById<View>(R.id.iv_single_lottery).performClick()
        awaitMain { user.vouchers == 2 }
        assertEquals(owned + 1, user.goods.values.sum())
    }
}
