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
import com.cynevex.jdfastjdc.ui.row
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
 * The blind box: one draw takes a voucher and its popup shows the good it gives, which goes into the bag;
 * ten draws with too few vouchers open the voucher shop, and the voucher bought there counts; ten draws then take
 * ten and their boxes open when torn; after each the draw buttons come back.
 */
@RunWith(RobolectricTestRunner::class)
class BlindBoxActivityTest {
    @Test
    fun oneDrawAndTenDrawsEachShowWhatTheyGiveAndTheButtonsComeBack() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002501")
        user.vouchers = 10
        user.earn(100, 0, "签到")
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
        Host.tap(single)
        awaitMain { user.vouchers == 9 }
        val drawn = user.goods.keys.single { user.goods[it] != owned[it] }
        assertFalse(single.isEnabled)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_get)?.isShown == true }
        val reward = ShadowDialog.getLatestDialog()
        assertEquals(name(drawn), reward.findViewById<TextView>(R.id.tv_name).text.toString())
        // The good goes into the bag; the box stays open.
        val bag = reward.findViewById<View>(R.id.ll_watch_movie)
        assertEquals("收入背包", reward.findViewById<TextView>(R.id.tv_left_button).text.toString())
        Host.tap(bag)
        awaitMain { !reward.isShowing && single.isEnabled && ten.isEnabled }
        assertFalse(box.isFinishing)

        // Nine vouchers are too few for ten draws: the voucher shop opens, and the voucher bought there counts.
        Host.tap(ten)
        awaitMain { box.findViewById<RecyclerView>(R.id.rv_voucher_list)?.adapter?.itemCount == 3 }
        Host.tap(box.findViewById<RecyclerView>(R.id.rv_voucher_list).row(0))
        awaitMain { box.findViewById<View>(R.id.btn_buy)?.isShown == true }
        Host.tap(box.findViewById(R.id.btn_buy))
        awaitMain { user.vouchers == 10 }
        awaitMain { box.findViewById<TextView>(R.id.tvtickit).text.toString() == "盲盒券：10张" }

        val before = user.goods.toMap()
        Thread.sleep(700) // past the single-click filter's window for the ten-draw button
        Host.tap(ten)
        awaitMain { user.vouchers == 0 && box.findViewById<View>(R.id.btn_receive) != null }
        assertFalse(ten.isEnabled)
        val boxes = box.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { boxes.findViewHolderForAdapterPosition(0) != null }
        fun firstBox() = boxes.findViewHolderForAdapterPosition(0)!!.itemView
        val drawnTen = user.goods.keys.filter { user.goods[it] != before[it] }.map(::name)
        assertTrue(firstBox().findViewById<TextView>(R.id.tv_name).text.toString() in drawnTen)
        // Torn open with a finger's swipe to the right along the strip, the boxes open on what they hold.
        val tear = box.findViewById<View>(R.id.iv_tear)
        val at = IntArray(2).also { tear.getLocationInWindow(it) }
        val y = at[1] + tear.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to at[0] + 4f, MotionEvent.ACTION_UP to at[0] + tear.width - 4f)) {
            tear.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 100, action, x, y, 0))
        }
        awaitMain { firstBox().findViewById<View>(R.id.iv_image).visibility == View.VISIBLE }
        val receive = box.findViewById<TextView>(R.id.btn_receive)
        awaitMain { receive.isShown }
        assertEquals("领取", receive.text.toString())
        Host.tap(receive)
        awaitMain { single.isEnabled && ten.isEnabled }
    }
}
