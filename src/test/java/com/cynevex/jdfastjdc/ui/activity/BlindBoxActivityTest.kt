package com.cynevex.jdfastjdc.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 25, the blind box: one draw takes a voucher and its popup shows the good it gives; ten take ten and their
 * boxes open when torn; after each the draw buttons come back.
 */
@RunWith(RobolectricTestRunner::class)
class BlindBoxActivityTest {
    @Test
    fun oneDrawAndTenDrawsEachShowWhatTheyGiveAndTheButtonsComeBack() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002501")
        user.vouchers = 11
        user.guide["blind_box"] = 1
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.showWindows() // its animations play and its scroll views scroll in shown windows
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BlindBoxActivity.jump(home)
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        val box = Robolectric.buildActivity(BlindBoxActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val single = box.findViewById<View>(R.id.iv_single_lottery)
        val ten = box.findViewById<View>(R.id.iv_ten_lottery)
        fun name(id: Int) = server.catalogue.goods.single { it.id == id }.name

        val owned = user.goods.toMap()
        single.performClick()
        awaitMain { user.vouchers == 10 }
        val drawn = user.goods.keys.single { user.goods[it] != owned[it] }
        assertFalse(single.isEnabled)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_get)?.isShown == true }
        val reward = ShadowDialog.getLatestDialog()
        assertEquals(name(drawn), reward.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("收入背包", reward.findViewById<TextView>(R.id.tv_left_button).text.toString())
        reward.findViewById<View>(R.id.ll_watch_movie).performClick()
        awaitMain { single.isEnabled && ten.isEnabled }

        val before = user.goods.toMap()
        ten.performClick()
        awaitMain { user.vouchers == 0 && box.findViewById<View>(R.id.btn_receive) != null }
        assertFalse(ten.isEnabled)
        val boxes = box.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { boxes.findViewHolderForAdapterPosition(0) != null }
        fun firstBox() = boxes.findViewHolderForAdapterPosition(0)!!.itemView
        val drawnTen = user.goods.keys.filter { user.goods[it] != before[it] }.map(::name)
        assertTrue(firstBox().findViewById<TextView>(R.id.tv_name).text.toString() in drawnTen)
        // Torn open with a swipe to the right, the boxes open on what they hold.
        val tear = box.findViewById<View>(R.id.iv_tear)
        tear.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        tear.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300f, 0f, 0))
        awaitMain { firstBox().findViewById<View>(R.id.iv_image).visibility == View.VISIBLE }
        val receive = box.findViewById<TextView>(R.id.btn_receive)
        assertEquals("领取", receive.text.toString())
        receive.performClick()
        awaitMain { single.isEnabled && ten.isEnabled }
    }
}
