/*
 * Reads the full display size in pixels through the application context's WindowManager, without
 * subtracting system bars. Both methods return -1 when that service is not a WindowManager.
 */
package com.jallelin.common.ccc.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import com.jallelin.common.ccc.base.BaseApplication

object ScreenUtils {
    fun getScreenHeight(): Int {
        val windowManager = BaseApplication.INSTANCE.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return -1

        val point = Point()
        windowManager.defaultDisplay.getRealSize(point);
        return point.y
    }

    fun getScreenWidth() : Int{
        val windowManager = BaseApplication.INSTANCE.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return -1

        val point = Point()
        windowManager.defaultDisplay.getRealSize(point);
        return point.x
    }
}
