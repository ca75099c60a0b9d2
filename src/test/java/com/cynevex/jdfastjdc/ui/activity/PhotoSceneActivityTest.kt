package com.cynevex.jdfastjdc.ui.activity

import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import appserver.ExamProgress
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 22, photographing the room: More → camera opens the camera on the room; its photo, shared, goes to the share service, which refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone of 20:9, on which the room is wider than the camera's frame
class PhotoSceneActivityTest {
    @Test
    fun theCameraShowsTheRoomAndARefusedShareCountsForNoTask() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002201")
        val book = server.words.books.first()
        user.exams[book.exam] = ExamProgress(book)
        user.current = book.exam
        user.guide["home"] = 1 // home's guide seen, it stands over no control
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        Host.bindDownloadService()
        val controller = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val home = controller.get()
        val room = home.findViewById<ViewGroup>(R.id.dragframelayout)
        awaitMain { room.childCount > 0 && room.width > 0 }
        Host.tap(home.findViewById(R.id.moreTv))
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_camera)?.isShown == true }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PhotoSceneActivity::class.java.name, intent.component?.className)

        val camera = Robolectric.buildActivity(PhotoSceneActivity::class.java, intent).setup().get()
        shadowOf(camera.packageManager).installPackage(PackageInfo().apply { packageName = PhoneUtils.WX })
        val image = camera.findViewById<ImageView>(R.id.iv_image)
        awaitMain { image.drawable != null }
        val photo = (image.drawable as BitmapDrawable).bitmap
        // The picture is the room, its whole width over the screen's height less 10 px, at the frame's height.
        val screen = home.findViewById<View>(R.id.scrollView)
        assertEquals(room.width * photo.height / (screen.height - 10), photo.width)

        Host.tap(camera.findViewById(R.id.cl_guide)) // the first visit's hint, gone on a tap
        Host.tap(camera.findViewById(R.id.btn_take_photo))
        val crop = camera.findViewById<ImageView>(R.id.iv_crop)
        awaitMain { crop.drawable != null }
        Host.tap(camera.findViewById(R.id.iv_share))
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.imgwechat))
        assertFalse(8 in user.activeToday)
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }
}
