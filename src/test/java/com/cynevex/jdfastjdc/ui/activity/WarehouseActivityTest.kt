package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.Catalogue.Good
import appserver.Goods
import appserver.TestAppServer
import appserver.User
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.fragment.HomeFragment
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The warehouse: a piece of furniture picked in exchange mode is recycled for debris; the last one leaves the page empty. */
@RunWith(RobolectricTestRunner::class)
class WarehouseActivityTest {
    @Test
    fun aPickedPieceOfFurnitureIsRecycledForDebris() {
        val (user, sofa, activity) = openWarehouse("13900002301", 1)
        val page = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        Host.tap(activity.findViewById(R.id.iv_exchange))
        Host.tap(page.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0))
        awaitMain { page.requireView().findViewById<View>(R.id.cl_bottom).translationY == 0f } // the bar has come up from below
        Host.tap(page.requireView().findViewById(R.id.tv_confirm))
        awaitMain { user.goods[sofa.id] == 0 }
        assertEquals(sofa.recovery, user.debris)
        // The last piece gone, the page shows that it has no furniture.
        awaitMain { page.requireView().findViewById<View>(R.id.nodata_room).isShown }
        assertEquals("没有可用的家具", page.requireView().findViewById<TextView>(R.id.tv_nodata_text).text.toString())
    }

    /** A count typed into a piece's exchange too long to be a number is taken as every piece owned. */
    @Test
    fun aCountTooLongForANumberExchangesEveryPieceOwned() {
        val (user, sofa, activity) = openWarehouse("13900002302", 2)
        val page = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        Host.tap(page.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_exchange)?.isLaidOut == true }
        val detail = ShadowDialog.getLatestDialog()
        Host.tap(detail.findViewById(R.id.tv_exchange))
        val count = detail.findViewById<EditText>(R.id.tv_num)
        count.setText("99999999999")
        assertEquals("2", count.text.toString())
        Host.tap(detail.findViewById(R.id.tv_put))
        awaitMain { user.goods[sofa.id] == 0 }
        assertEquals(2 * sofa.recovery, user.debris)
    }

    /** A user owning [pieces] of a recyclable piece of furniture opens the warehouse, whose furniture page has loaded. */
    private fun openWarehouse(phone: String, pieces: Int): Triple<User, Good, WarehouseActivity> {
        val server = TestAppServer.start()
        val user = server.state.newUser(phone)
        val sofa = server.catalogue.goods.first { it.pack == Goods.FURNITURE && it.way > 0 }
        user.goods[sofa.id] = pieces
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val activity = Robolectric.buildActivity(WarehouseActivity::class.java).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        awaitMain { (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).adapter.data.isNotEmpty() }
        return Triple(user, sofa, activity)
    }
}
