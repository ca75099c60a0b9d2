package com.cynevex.jdfastjdc.widget

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.loopview.LoopView
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page states a screen shows while it loads, and the wheel the reminder time is picked on. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun retryCoversThePageUntilSuccessAndItsButtonReloads() {
        val parent = FrameLayout(context)
        val content = TextView(context)
        parent.addView(content)
        val container = MultiStatePage.bindMultiState(content)
        assertEquals(container, parent.getChildAt(0))

        var reloads = 0
        container.showRetry { reloads++ }
        assertEquals(View.INVISIBLE, content.visibility)
        // Shown on a screen, the retry button is tapped where it shows.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(parent)
        shadowOf(Looper.getMainLooper()).idle()
        Host.tap(container.findViewById(R.id.btn_retry))
        assertEquals(1, reloads)

        container.showSuccess()
        assertEquals(View.VISIBLE, content.visibility)
        assertNull(container.findViewById(R.id.btn_retry))
    }

    @Test
    fun wheelSettlesOnTheItemDraggedToTheMiddle() {
        val wheel = LoopView(context)
        wheel.setItems((0 until 24).map { "%02d".format(it) })
        wheel.setInitPosition(8)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        wheel.layout(0, 0, 300, wheel.measuredHeight)
        var selected = -1
        wheel.setListener { selected = it }
        // Three items a fifth of the wheel each: drag up by three rows, slowly, so no fling.
        val row = wheel.measuredHeight / 5f
        val start = 1000L
        wheel.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 150f, 400f, 0))
        for (step in 1..30) {
            wheel.onTouchEvent(MotionEvent.obtain(start, start + step * 100L, MotionEvent.ACTION_MOVE, 150f, 400f - step * row / 10, 0))
        }
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 3100L, MotionEvent.ACTION_UP, 150f, 400f - 3 * row, 0))
        assertEquals(11, selected)
        assertEquals(11, wheel.selectedItem)

        // Set from code, no listener is told.
        wheel.setCurrentPosition(2)
        assertEquals(2, wheel.selectedItem)
        assertEquals(11, selected)
    }
}
