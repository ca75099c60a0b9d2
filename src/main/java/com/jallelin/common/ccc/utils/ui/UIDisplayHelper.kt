/*
 * Converts between dp and px and reads screen size, status bar height and a view's on-screen
 * position. DENSITY, DISPLAY_METRICS and the Context-free overloads use the resources of
 * BaseApplication.INSTANCE, read once when the object is first used. The Context overloads read
 * the density again on every call. Integer results add 0.5 before truncating, so positive values
 * round half up.
 */
package com.jallelin.common.ccc.utils.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import com.jallelin.common.ccc.base.BaseApplication

object UIDisplayHelper {
    /**
     * dp转px
     */
    fun dpToPx(dpValue: Int): Int {
        // Uses the cached application density: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0,
        // which becomes 28 px.
        return (dpValue * DENSITY + 0.5f).toInt()
    }

    fun dpToPx(dpValue: Float): Float {
        // Float variant with no rounding, so fractional pixels are kept.
        return dpValue * DENSITY
    }

    /**
     * Divides the given pixel count by the application density: 28 px at density 2.75 gives 10.18
     * + 0.5, which becomes 10.
     */
    fun pxToDp(dpValue: Float): Int {
        return (dpValue / getDensity(
            BaseApplication.INSTANCE
        ) + 0.5f).toInt()
    }

    val SYSTEM_DENSITY: Float =
        Resources.getSystem().displayMetrics.density
    /**
     * Evaluated once during object initialisation, so a later change to the application's density
     * is not seen here.
     */
    val DENSITY: Float =
        BaseApplication.INSTANCE.resources.displayMetrics.density
    private val DISPLAY_METRICS: DisplayMetrics = BaseApplication.INSTANCE.resources.displayMetrics

    /**
     * Reads from the same cached DisplayMetrics instance on each access.
     */
    val heightPixels: Float
        get() = DISPLAY_METRICS.heightPixels.toFloat()

    val widhtPixels: Float
        get() = DISPLAY_METRICS.widthPixels.toFloat()

    fun pxToDp(context: Context?, dpValue: Float): Int {
        // A null context falls back to the application density.
        return if(context == null){
            pxToDp(dpValue);
        }else{
            (dpValue / getDensity(
                context
            ) + 0.5f).toInt()
        }
    }

    fun dpToPx(context: Context, dpValue: Int): Int {
        return (dpValue * getDensity(
            context
        ) + 0.5f).toInt()
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, so the height is then 0.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * 获取view在屏幕上的绝对位置
     */
    fun getViewFromScreenPixels(targetView: View): Point {
        //在屏幕上的位置
        val screen = IntArray(2)
        // Fills the array with the x and y of the view's top-left corner in screen coordinates.
        targetView.getLocationOnScreen(screen)
        return Point(screen[0], screen[1])
    }


}
