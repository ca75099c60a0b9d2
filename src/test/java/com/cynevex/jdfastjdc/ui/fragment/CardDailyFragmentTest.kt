package com.cynevex.jdfastjdc.ui.fragment

import android.content.pm.PackageInfo
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The daily word card: a drag down on home opens today's card with its word (the daily task is counted),
 * a swipe shows an earlier day's card, whose like reaches the server and whose share the share service refuses;
 * its close button closes the cards, and so does back.
 */
@RunWith(RobolectricTestRunner::class)
class CardDailyFragmentTest {
    @Test
    fun aDragDownOpensTheCardsAndBackClosesThem() {
        val server = TestAppServer.start()
        Host.createProviders()
        val user = Host.homeUser(server, "13900001301")
        SPUtils.put("login_data_uid", user.id)
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        shadowOf(home.packageManager).installPackage(PackageInfo().apply { packageName = PhoneUtils.WX })
        fun cards() = home.supportFragmentManager.findFragmentByTag("card_host") as CardDailyFragment?
        fun card(pos: Int) = cards()?.childFragmentManager?.fragments?.filterIsInstance<WordCardFragment>()
            ?.firstOrNull { it.arguments?.getInt("Pos") == pos && it.view != null }?.requireView()
        // Today's card holds its image and, on it, its word.
        awaitMain { card(0)?.findViewById<View>(android.R.id.primary) != null }
        assertNotNull(card(0)!!.findViewById<ImageView>(R.id.img_card_word).drawable)

        val host = home.findViewById<View>(R.id.fl_card_host)
        val hidden = host.translationY
        val screen = home.findViewById<View>(R.id.touch_view_group)
        awaitMain { screen.height > 0 }
        Host.drag(home, screen.width / 2f, 60f, screen.width / 2f, screen.height - 40f)
        awaitMain { host.translationY == 0f && 2 in user.activeToday }
        val today = LocalDate.now()
        val header = cards()!!.requireView()
        assertEquals(CardDailyFragment.getFormatMonth("%02d".format(today.monthValue)), header.findViewById<TextView>(R.id.tv_card_month).text)
        assertEquals(today.dayOfMonth.toString(), header.findViewById<TextView>(R.id.tv_card_day).text)

        // The days before lie beside today's card, to its right: a swipe to the left brings one.
        val pager = header.findViewById<ViewPager2>(R.id.viewpager)
        val at = IntArray(2).also { pager.getLocationOnScreen(it) }
        val y = at[1] + pager.height / 2f
        Host.drag(home, at[0] + pager.width - 10f, y, at[0] + 10f, y)
        awaitMain { pager.currentItem > 0 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && card(pager.currentItem) != null }
        val shown = pager.currentItem
        // The card's footer comes into view once the pager has settled on it.
        awaitMain { card(shown)!!.findViewById<View>(R.id.ll_like).isShown }
        Host.tap(card(shown)!!.findViewById(R.id.ll_like))
        awaitMain { card(shown)!!.findViewById<TextView>(R.id.tv_like).text == "1" }
        assertEquals(setOf(today.minusDays(shown.toLong()).toEpochDay().toInt()), user.likedCards.toSet())

        Host.tap(card(shown)!!.findViewById(R.id.ll_share))
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.imgwechat))
        awaitMain { Host.toast() == "分享碰到了一点小问题，稍后再试吧~" }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close))

        // The card's close button closes it; opened again, back closes it too.
        Host.tap(header.findViewById(R.id.iv_close))
        awaitMain { host.translationY == hidden }
        Host.drag(home, screen.width / 2f, 60f, screen.width / 2f, screen.height - 40f)
        awaitMain { host.translationY == 0f && cards()!!.isOpenDailyCardLayout }
        // Back, as the window hands the key to home.
        fun back() = home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        back()
        awaitMain { host.translationY == hidden }
        // Closed, the card is no longer what back closes: home asks for a second press before it exits.
        back()
        assertEquals("再点一次退出程序", Host.toast())
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
