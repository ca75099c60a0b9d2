/*
 * Exercises three widgets on plain views and bare activities: the multi-state page that wraps a
 * content view and swaps a retry layout over it, and the wheel picker driven by hand-made touch
 * events. The third is a room item whose touch area follows its image's opaque pixels and whose
 * skin can be switched. Views use the app theme so their layouts inflate as they do in the app.
 * Each test builds its own views, so no state is shared between tests.
 */
package com.cynevex.jdfastjdc.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.widget.loopview.LoopView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The page states a screen shows while it loads, the wheel the reminder time is picked on, and a movable
 * item of the room: pressed where its image shows, and its skin changed.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun retryCoversThePageUntilSuccessAndItsButtonReloads() {
        val parent = FrameLayout(context)
        val content = TextView(context)
        parent.addView(content)
        // Binding puts a container in the content's place in its parent, at the same index, as the
        // next assertion checks.
        val container = MultiStatePage.bindMultiState(content)
        assertEquals(container, parent.getChildAt(0))

        var reloads = 0
        container.showRetry { reloads++ }
        // Retry hides the content as INVISIBLE, so the content keeps its space.
        assertEquals(View.INVISIBLE, content.visibility)
        // Shown on a screen, the retry button is tapped where it shows.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(parent)
        // Idling the main looper runs pending layout, so the button has a size and position before
        // it is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        Host.tap(container.findViewById(R.id.btn_retry))
        assertEquals(1, reloads)

        // Success shows the content again and removes the retry layout, so the button is no longer
        // found.
        container.showSuccess()
        assertEquals(View.VISIBLE, content.visibility)
        assertNull(container.findViewById(R.id.btn_retry))
    }

    @Test
    fun wheelSettlesOnTheItemDraggedToTheMiddle() {
        val wheel = LoopView(context)
        // 24 items, 00 to 23, with 08 in the middle at the start.
        wheel.setItems((0 until 24).map { "%02d".format(it) })
        wheel.setInitPosition(8)
        // Width is exactly 300 and height unspecified, so the wheel picks its own height and is
        // then laid out at that size.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        wheel.layout(0, 0, 300, wheel.measuredHeight)
        var selected = -1
        wheel.setListener { selected = it }
        // Three items a fifth of the wheel each: drag up by three rows, slowly, so no fling.
        val row = wheel.measuredHeight / 5f
        val start = 1000L
        wheel.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 150f, 400f, 0))
        // Thirty moves, each a tenth of a row up and 100 ms apart, cover three rows in 3 s, which
        // keeps the speed low; from item 8, three rows up selects 8 + 3 = 11.
        for (step in 1..30) {
            wheel.onTouchEvent(MotionEvent.obtain(start, start + step * 100L, MotionEvent.ACTION_MOVE, 150f, 400f - step * row / 10, 0))
        }
        // The up event lands exactly three rows above the start, at 3.1 s.
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 3100L, MotionEvent.ACTION_UP, 150f, 400f - 3 * row, 0))
        assertEquals(11, selected)
        assertEquals(11, wheel.selectedItem)

        // Set from code, no listener is told.
        wheel.setCurrentPosition(2)
        assertEquals(2, wheel.selectedItem)
        // selected is still 11 after the position is set from code.
        assertEquals(11, selected)
    }

    @Test
    fun aMovableRoomItemIsPressedWhereItsImageIsOpaqueEvenBlack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The item's image: its left half clear, its right half opaque black.
        val image = File(activity.cacheDir, "piece.png")
        image.outputStream().use {
            // An 8 by 8 bitmap whose columns 0 to 3 (i % 8 below 4) are transparent and the rest
            // black, saved as a PNG so the item loads it from a file.
            Bitmap.createBitmap(IntArray(64) { i -> if (i % 8 < 4) Color.TRANSPARENT else Color.BLACK }, 8, 8, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val pressed = mutableListOf<Int>()
        val piece = SceneLayout(activity, ScenceItemBean(feature = 17)) // bits 0 and 4: movable
        piece.setCallBackListener(object : SceneManagerUtils.OnItemClick {
            override fun onResult(type: Int, item: ScenceItemBean, layout: SceneLayout) { pressed += type }
        })
        // Loads the file by name from the cache folder into the item's first child, which the next
        // wait polls.
        piece.addChildView(activity.cacheDir.path, image.name)
        activity.setContentView(piece)
        awaitMain { (piece.getChildAt(0) as ImageView).drawable is BitmapDrawable }
        // Each call sends only a down event, and its return value tells whether the item took the
        // touch.
        fun down(x: Float) = piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 4f, 0))
        // A finger on the clear half misses the item; held on the black half, it presses it.
        assertFalse(down(2f))
        down(6f)
        // The press arrives later as result type 1, so it is awaited rather than asserted at once.
        awaitMain { pressed == listOf(1) }
    }

    @Test
    fun aRoomItemTakesTheNextSkinAtItsOwnSizeWhenTheSkinGivesNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // frame holds four numbers split by underscores; the oak skin gives a size and pine gives
        // only an image name.
        val item = ScenceItemBean(feature = 17, frame = "10_20_100_50", skin = "oak", skinNames = listOf("oak", "pine"),
            skinMap = """{"oak":{"size":"100_50","imageName":"oak.png"},"pine":{"imageName":"pine.png"}}""")
        val room = DragFrameLayout(activity)
        val piece = SceneLayout(activity, item)
        piece.addChildView(activity.cacheDir.path, "oak.png")
        room.addView(piece)
        // Switching moves to the next name in skinNames, from oak to pine; pine has no size, so
        // the frame stays 10_20_100_50 and the layout keeps 100 by 50.
        piece.setNewSkin(1.0, piece, room)
        assertEquals(listOf("pine", "10_20_100_50"), listOf(item.skin, item.frame))
        assertEquals(listOf(100, 50), listOf(piece.layoutParams.width, piece.layoutParams.height))
    }
}
