package com.cynevex.jdfastjdc.ui.activity

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.dialog.PayDialog
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The support ("tea") purchase: the buy button shows the chosen package's words, its order is made, and as
 * the payment stays unpaid the user is not made a VIP; leaving, the page hands back its result.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTeaActivityTest {
    @Test
    fun anUnpaidOrderMakesNoVip() {
        Host.createProviders()
        val user = TestAppServer.start().state.newUser("13900004101")
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(SupportTeaActivity::class.java).setup()
        val activity = controller.get()
        // The page loads its packages and their images behind a loading dialog.
        awaitMain { !ShadowDialog.getLatestDialog().isShowing }

        // The pager opens on the second package.
        assertEquals("18元请小仓喝咖啡", activity.findViewById<TextView>(R.id.tv_buy).text.toString())
        assertEquals("背单词也要提提神", activity.findViewById<TextView>(R.id.tv_poptxt).text.toString())
        // The buy button lies below the page's first screen: the user scrolls down to it.
        val buy = activity.findViewById<View>(R.id.tv_buy)
        buy.requestRectangleOnScreen(Rect(0, 0, buy.width, buy.height), true)
        Host.tap(buy)
        val pay = ShadowDialog.getLatestDialog() as PayDialog
        Host.tap(pay.findViewById(R.id.cl_wxpay))
        Host.tap(pay.findViewById(R.id.btn_pay))
        awaitMain { user.orders.isNotEmpty() }
        assertEquals("2", user.orders.values.single())

        // Back from the payment app, the screen asks after the order.
        controller.pause().resume()
        val asking = ShadowDialog.getLatestDialog()
        awaitMain { !asking.isShowing }
        assertNotEquals(1, LoginUtils.teaVip)

        // Leaving with the page's back button hands the screen that opened it the page's result.
        Host.tap(activity.findViewById(R.id.iv_back))
        assertTrue(activity.isFinishing)
        assertEquals(1000, shadowOf(activity).resultCode)
    }
}
