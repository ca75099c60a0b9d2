package com.cynevex.jdfastjdc.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import appserver.ExamProgress
import appserver.Goods
import appserver.TestAppServer
import com.alibaba.fastjson.JSONObject
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.ui.row
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 20, decorating the room: edit mode lays the user's furniture out in the tray; of two pieces placed in the
 * room, the one stored away goes back to the tray, and confirming saves the room with the other alone.
 */
@RunWith(RobolectricTestRunner::class)
class DecorateRoomTest {
    @Test
    fun ofTwoPiecesPlacedTheOneStoredAwayIsNotSaved() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002001")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        val (desk, stool) = server.catalogue.goods.filter { it.pack == Goods.FURNITURE && it.way > 0 }.take(2)
        user.goods[desk.id] = 1
        user.goods[stool.id] = 1
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        Host.showWindow(home) // the storing away's animation plays in a shown window
        val room = home.findViewById<ViewGroup>(R.id.dragframelayout)
        fun placed() = room.children.count { it is SceneLayout }
        awaitMain { placed() > 0 }
        val before = placed()
        home.findViewById<View>(R.id.editTv).performClick()
        val tray = home.findViewById<RecyclerView>(R.id.recyclerview)
        fun trayed() = (tray.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as ScenceItemBean).id }
        awaitMain { trayed()?.isNotEmpty() == true }
        assertEquals(listOf(desk.id, stool.id).map { it.toString() }, trayed())

        // A long press on a piece of the tray puts it in the room; the finger lifted, it stands there.
        fun place(id: Int) {
            tray.row(trayed()!!.indexOf(id.toString())).findViewById<View>(R.id.imageView).performLongClick()
            val now = SystemClock.uptimeMillis()
            home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        place(desk.id)
        awaitMain { trayed() == listOf(stool.id.toString()) }
        home.findViewById<View>(R.id.img_gou).performClick()
        place(stool.id)
        awaitMain { trayed()?.isEmpty() == true }
        assertEquals(before + 2, placed())
        // Stored away, the stool leaves the room (once its animation has played) and is back in the tray.
        home.findViewById<View>(R.id.img_del).performClick()
        awaitMain { placed() == before + 1 }
        assertEquals(listOf(stool.id.toString()), trayed())

        home.findViewById<View>(R.id.img_confirm).performClick()
        awaitMain { user.sceneTime > 0 }
        val saved = user.sceneObjects["scene_main"]!!.map { (it as JSONObject).getIntValue("ser_id") }
        assertEquals(listOf(desk.id), saved.filter { it == desk.id || it == stool.id })
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
