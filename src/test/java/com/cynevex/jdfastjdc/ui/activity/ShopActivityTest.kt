package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import appserver.User
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.MallGoodsBean
import com.cynevex.jdfastjdc.ui.row
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shop: a piece of furniture of the first tab is bought with cheese, kept in the bag, and bought again. */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    @Test
    fun aPieceOfFurnitureIsBoughtWithCheese() {
        val (user, activity) = openShop("13900002401", 5000)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_1)
        Host.showWindows() // the popups' windows are shown: the bag's animation, which closes the reward popup, plays
        val good = (list.adapter as BaseQuickAdapter<*, *>).data.first() as MallGoodsBean
        Host.tap(list.row(0))
        awaitMain { activity.findViewById<View>(R.id.btn_buy)?.isShown == true }
        val buy = activity.findViewById<View>(R.id.btn_buy)
        Host.tap(buy)
        awaitMain { (user.goods[good.id] ?: 0) > 0 }
        assertEquals(5000 - good.melon_seeds!!, user.melonSeeds)
        // The piece goes into the bag from its popup; the shop stays open and a second one bought shows its own.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_watch_movie)?.isShown == true }
        val reward = ShadowDialog.getLatestDialog()
        Host.tap(reward.findViewById(R.id.ll_watch_movie))
        awaitMain { !reward.isShowing }
        assertFalse(activity.isFinishing)
        Thread.sleep(700) // past the single-click filter's window for the buy button
        Host.tap(buy)
        awaitMain { user.goods[good.id] == 2 }
        awaitMain { ShadowDialog.getLatestDialog() != reward && ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun aBalanceInTensOfThousandsShowsItsFirstDecimal() {
        val activity = openShop("13900002402", 12000).second
        assertEquals("1.2w", activity.findViewById<TextView>(R.id.tv_cheese).text.toString())
    }

    /** A user with [cheese] opens the shop, whose first tab has loaded. */
    private fun openShop(phone: String, cheese: Int): Pair<User, ShopActivity> {
        val user = TestAppServer.start().state.newUser(phone)
        user.earn(cheese, 0, "签到")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        // The user's data as home leaves it (the shop reads the balance from it).
        SPUtils.put("userinfo_data", GsonHelper.toJson(apiService().getuserInfoApi(user.id).blockingFirst().data))
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        awaitMain { activity.findViewById<RecyclerView>(R.id.recyclerview_1)?.adapter?.let { (it as BaseQuickAdapter<*, *>).data.isNotEmpty() } == true }
        return user to activity
    }
}
