package com.cynevex.jdfastjdc.ui.activity

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Photographing the room: More → camera opens the camera on the room; its photo, shared, goes to the share service, which refuses. */
@RunWith(RobolectricTestRunner::class)
class PhotoSceneActivityTest {
    @Test
    fun theCameraShowsTheRoomAndARefusedShareCountsForNoTask() {
        val server = TestAppServer.start()
        val user = Host.homeUser(server, "13900002201")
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
        awaitMain { !image.isLayoutRequested }
        val crop = camera.findViewById<ImageView>(R.id.iv_crop)
        fun upperHalf(b: Bitmap) = IntArray(b.width * (b.height / 2)).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height / 2) }
        /** 拍照: the photo, as wide as the frame, is what the frame showed: the picture from where it is drawn, at the scale drawn. */
        fun shoot(drawn: FloatArray) {
            Host.tap(camera.findViewById(R.id.btn_take_photo))
            awaitMain { crop.isShown }
            val shot = (crop.drawable as BitmapDrawable).bitmap
            assertEquals(image.width, shot.width)
            val scale = drawn[Matrix.MSCALE_X]
            val shown = Bitmap.createBitmap(photo, (-drawn[Matrix.MTRANS_X] / scale).toInt(), (-drawn[Matrix.MTRANS_Y] / scale).toInt(), (image.width / scale).toInt(), (image.height / scale).toInt())
            assertArrayEquals(upperHalf(Bitmap.createScaledBitmap(shown, shot.width, shot.height, true)), upperHalf(shot)) // above the logo stamped on it
        }
        // Untouched, the picture narrower than the frame is drawn zoomed to the frame's width, and 拍照 takes it at once.
        val first = FloatArray(9).also { image.imageMatrix.getValues(it) }
        assertEquals(listOf(image.width / photo.width.toFloat(), 0f), listOf(first[Matrix.MSCALE_X], first[Matrix.MTRANS_X]))
        shoot(first)
        Host.tap(camera.findViewById(R.id.iv_retry)) // 重拍
        Thread.sleep(650) // the single-click filter lets 拍照 be tapped again after 650 ms
        // As the hint says: two fingers spread over the frame zoom the picture in, one drags it down and right as far as it goes.
        val frame = IntArray(2).also { image.getLocationInWindow(it) }
        val (x, y) = frame[0] + image.width / 2f to frame[1] + image.height / 2f
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(image, MotionEvent.ACTION_DOWN, x - 100 to y)
        for (d in 100..160 step 20) touch(image, if (d == 100) MotionEvent.ACTION_POINTER_DOWN or second else MotionEvent.ACTION_MOVE, x - d to y, x + d to y)
        touch(image, MotionEvent.ACTION_POINTER_UP or second, x - 160 to y, x + 160 to y)
        touch(image, MotionEvent.ACTION_UP, x - 160 to y)
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f)) {
            touch(image, action, x - 60 + d to y - 150 + 2 * d)
        }
        val drawn = FloatArray(9).also { image.imageMatrix.getValues(it) }
        assertEquals(listOf(0f, 0f), listOf(drawn[Matrix.MTRANS_X], drawn[Matrix.MTRANS_Y])) // its top left corner at the frame's
        shoot(drawn)
        Host.tap(camera.findViewById(R.id.iv_share))
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.imgwechat))
        assertFalse(8 in user.activeToday)
        controller.destroy() // home's once-a-second timer stops, as when the app closes
    }

    /** A touch of one finger or two (pointer ids 0 and 1) at [points] in the window, sent to its root view. */
    private fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
        val fingers = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, points.size, fingers, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}
