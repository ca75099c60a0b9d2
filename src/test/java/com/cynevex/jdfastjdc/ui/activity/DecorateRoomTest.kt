package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.ExamProgress
import appserver.Goods
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 20, decorating the room: edit mode lays the user's furniture out in the tray, and confirming saves the room. */
@RunWith(RobolectricTestRunner::class)
class DecorateRoomTest {
    @Test
    fun editModeTraysTheFurnitureAndConfirmingSavesTheRoom() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002001")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        val sofa = server.catalogue.goods.first { it.pack == Goods.FURNITURE && it.way > 0 }
        user.goods[sofa.id] = 1
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        val edit = home.findViewById<View>(R.id.editTv)
        awaitMain { home.findViewById<View>(R.id.dragframelayout).let { it is android.view.ViewGroup && it.childCount > 0 } }
        edit.performClick()
        val tray = home.findViewById<RecyclerView>(R.id.recyclerview)
        awaitMain { (tray.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        assertEquals(listOf(sofa.id.toString()), (tray.adapter as BaseQuickAdapter<*, *>).data.map { (it as ScenceItemBean).id })
        home.findViewById<View>(R.id.img_confirm).performClick()
        awaitMain { user.sceneTime > 0 }
        assertTrue(user.sceneObjects["scene_main"]!!.size >= 2)
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
