/*
 * Hides the navigation bar and toggles FLAG_NOT_FOCUSABLE on a given window. hideNavigationBar
 * first sets only the hide-navigation flag. It then installs a listener that re-applies a larger
 * immersive, fullscreen flag set on each later system-UI visibility change. focusNotAle and
 * clearFocusNotAle set and clear the same window flag.
 */
package com.jallelin.common.ccc.utils.ui

import android.view.View
import android.view.Window
import android.view.WindowManager

object UIStatusBarHelper {

    /**
     * 隐藏底部栏
     */
    fun hideNavigationBar(window: Window) {
        val option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        //给Dialog设置setOnSystemUiVisibilityChangeListener监听器,在下面任何操作(比如点了一下Dialog上面的EditText)导致会显示虚拟键导航栏时,弹出键盘时立刻又隐藏掉
        window.decorView.systemUiVisibility = option
        // The listener ignores the visibility value and re-applies the flags on every change,
        // replacing any earlier listener on this decor view.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            val uiOption =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY //防冲突
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = uiOption
        }
    }


    /**
     * 清除修改focuse焦点
     */
    fun clearFocusNotAle(window: Window) {
        // Clearing the flag lets the window receive focus and key input again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * 修改focuse焦点
     */
    fun focusNotAle(window: Window) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }
}
