package com.cynevex.jdfastjdc.ui.activity

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.Condition
import com.cynevex.jdfastjdc.net.bean.Strategy
import com.cynevex.jdfastjdc.net.bean.StrategyTypeBean
import com.cynevex.jdfastjdc.ui.dialog.StrategyTaskView
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Welfare offers and the rating prompt: home tells of an offer and shows its icon, whose list
 * turns the offer to claim once the user has learned the words, and the claim raises the balance; the
 * rating prompt, once a day's amount is learned, sends its answer to the server.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareOffersTest {
    /** Opens home for the user [uid]. */
    private fun openHome(uid: String): ActivityController<MainActivityNew> {
        SPUtils.put("login_data_uid", uid)
        Host.createProviders()
        Host.bindDownloadService()
        return Robolectric.buildActivity(MainActivityNew::class.java).setup()
    }

    @Test
    fun anOfferDoneIsClaimedFromHomesIconAndTheRatingIsSent() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900001801")
        val book = server.words.books.first()
        val controller = openHome(user.id)
        val home = controller.get()
        fun popup(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        // The list's first offer (learn 10 words) and its button.
        fun action() = popup(R.id.rv_child)?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<RecyclerView>(R.id.rv_child)?.findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<TextView>(R.id.tv_action)?.text?.toString()
        fun tapAction() = popup(R.id.rv_child)!!.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_child).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_action).let(Host::tap)

        awaitMain { popup(R.id.tv_go_to) != null }
        assertTrue(popup(R.id.tv_go_to)!!.findViewById<TextView>(R.id.tv_description).text.contains("学会10个单词，送你100奶酪"))
        val icon = home.findViewById<View>(R.id.iv_welfare)
        assertTrue(icon.isShown)
        Host.tap(popup(R.id.tv_go_to)!!.findViewById(R.id.tv_go_to))
        Host.tap(icon)
        awaitMain { action() == "去完成" }

        // The learning report records a day's amount of words; closing the list asks home's popups again.
        for (w in server.words.wordsOf(book).take(user.dailyWords)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        Host.tap(popup(R.id.rv_child)!!.findViewById(R.id.iv_close))
        awaitMain { popup(R.id.iv_star1) != null }
        val rating = popup(R.id.iv_star1)!!
        assertTrue(rating.findViewById<TextView>(R.id.tv_description).text.contains("学会了${user.dailyWords}个单词"))
        // Before a star the text box and 提交 lie below the card, out of sight and reach: a tap there sends nothing.
        val submit = rating.findViewById<View>(R.id.tv_submit)
        awaitMain { !submit.isLayoutRequested }
        assertFalse(submit.getGlobalVisibleRect(Rect()))
        Host.tap(submit)
        Host.tap(rating.findViewById(R.id.iv_star4))
        awaitMain { user.ratings.size == 1 }
        // After a star the input slides in, within reach, and the stars move up, still whole in the card: a second star changes the rating.
        val star2 = rating.findViewById<View>(R.id.iv_star2)
        awaitMain { rating.findViewById<View>(R.id.ll_input).translationY == 0f && rating.findViewById<View>(R.id.ll_star).translationY <= -137 * star2.resources.displayMetrics.density }
        val seen = Rect()
        assertTrue(star2.getGlobalVisibleRect(seen) && seen.width() >= star2.width && seen.height() >= star2.height)
        Host.tap(star2)
        assertTrue(star2.isSelected && !rating.findViewById<View>(R.id.iv_star3).isSelected)
        rating.findViewById<EditText>(R.id.et_evaluate).setText("多些家具")
        Host.tap(submit)
        awaitMain { user.ratings.size == 2 }
        assertEquals(listOf("4", "2"), user.ratings.map { it.getString("start") })
        assertEquals("多些家具", user.ratings[1].getString("content"))

        Thread.sleep(650) // the icon's single-click filter
        Host.tap(icon)
        awaitMain { action() == "领取" }
        tapAction()
        awaitMain { 1 in user.claimedOffers }
        assertEquals(100, user.melonSeeds)
        assertEquals("福利：学会10个单词", user.ledger.last().description)
        awaitMain { home.findViewById<TextView>(R.id.tv_cheese).text.toString() == "100" }
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }

    /** An offer that the server lists with no rewards shows in home's welfare list, its reward line empty. */
    @Test
    fun anOfferWithoutRewardsShowsInTheList() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900001803")
        user.shownOffers.addAll(listOf(1, 2, 3)) // the welfare popup has told of its offers
        val controller = openHome(user.id)
        val home = controller.get()
        val end = (System.currentTimeMillis() / 1000 + 86400).toInt()
        val offer = StrategyTypeBean(listOf(Condition("签到3天", 0, 3)), end, 3, 0, 0, 0, "签到3天", null, end, emptyList(), 0, 1, 2, 0, 0, 3, 0, null)
        fun subTitle() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rv_child) != null }
            ?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_child)
            ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_sub_title)?.text?.toString()
        try {
            UIUtils.showPopup(home, StrategyTaskView(home).setParam(mutableListOf(Strategy(listOf(offer), strategy_type = 3)), {}))
            awaitMain { subTitle() == "奖励：" }
        } finally {
            controller.destroy() // home's once-a-second timer stops, as when the app closes
        }
    }

    /** The decoration tip: home tells of the furniture gift the user has earned, and "去放置" opens the room with it in the tray. */
    @Test
    fun theDecorationTipLeadsToTheRoomWithTheGiftInTheTray() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900001802")
        val book = server.words.books.first()
        for (w in server.words.wordsOf(book).take(10)) user.learned[w.word] = LearnedWord(w.word, book.exam, LocalDate.now())
        user.shownOffers.addAll(listOf(1, 2, 3)) // the welfare popup has told of its offers
        val controller = openHome(user.id)
        val home = controller.get()
        fun tip() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_funiturename) != null }
        awaitMain { tip() != null }
        assertEquals("奶酪送福利啦，用下方家具在沃德小家装扮一次，即可永久获得哦~", tip()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        val gift = tip()!!.findViewById<TextView>(R.id.tv_funiturename).text.toString()
        Host.tap(tip()!!.findViewById(R.id.btn_get))
        val tray = home.findViewById<RecyclerView>(R.id.recyclerview)
        fun first() = (tray.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.firstOrNull()
            as com.cynevex.jdfastjdc.net.bean.ScenceItemBean?
        awaitMain { first() != null }
        assertEquals(gift, first()!!.name)
        assertEquals(1, first()!!.is_limit)
        controller.destroy()
    }
}
