package com.cynevex.jdfastjdc.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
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
 * Decorating the room: edit mode lays the user's furniture out in the tray; of two pieces drawn from it into
 * the room, the one stored away goes back to the tray, and confirming saves the room with the other alone.
 */
@RunWith(RobolectricTestRunner::class)
class DecorateRoomTest {
    @Test
    fun ofTwoPiecesPlacedTheOneStoredAwayIsNotSaved() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900002001")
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
        Host.tap(home.findViewById(R.id.editTv))
        val tray = home.findViewById<RecyclerView>(R.id.recyclerview)
        fun trayed() = (tray.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as ScenceItemBean).id }
        awaitMain { trayed()?.isNotEmpty() == true }
        assertEquals(listOf(desk.id, stool.id).map { it.toString() }, trayed())
        // The tray and the piece's menu slide in from the bottom edge before a finger reaches them.
        fun shown(id: Int) = home.findViewById<View>(id).also { v -> awaitMain { v.isShown && v.translationY == 0f } }

        // A piece of the tray drawn upwards goes into the room; the finger lifted, it stands there.
        fun place(id: Int) {
            shown(R.id.cl_package_list_container)
            val piece = tray.row(trayed()!!.indexOf(id.toString())).findViewById<View>(R.id.imageView)
            val at = IntArray(2).also { piece.getLocationInWindow(it) }
            val (x, y) = at[0] + piece.width / 2f to at[1] + piece.height / 2f
            val down = SystemClock.uptimeMillis()
            for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -30f, MotionEvent.ACTION_UP to -30f)) {
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0)
                home.window.decorView.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        place(desk.id)
        awaitMain { trayed() == listOf(stool.id.toString()) }
        shown(R.id.cl_scene_edit_menu_container)
        Host.tap(home.findViewById(R.id.img_gou))
        place(stool.id)
        awaitMain { trayed()?.isEmpty() == true }
        assertEquals(before + 2, placed())
        // Stored away, the stool leaves the room (once its animation has played) and is back in the tray.
        shown(R.id.cl_scene_edit_menu_container)
        Host.tap(home.findViewById(R.id.img_del))
        awaitMain { placed() == before + 1 }
        assertEquals(listOf(stool.id.toString()), trayed())

        shown(R.id.cl_package_list_container)
        Host.tap(home.findViewById(R.id.img_confirm))
        awaitMain { user.sceneTime > 0 }
        val saved = user.sceneObjects["scene_main"]!!.map { (it as JSONObject).getIntValue("ser_id") }
        assertEquals(listOf(desk.id), saved.filter { it == desk.id || it == stool.id })
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
