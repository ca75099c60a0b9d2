/*
 * Dialog base that fills the screen over a heavy dim, can swallow Back, and hides the navigation
 * bar when shown. show marks the window not focusable and calls super.show. It hides the
 * navigation bar only if neither hide flag is already set, then restores focusability. Subclasses
 * can override hideNavigationBar to use other flags.
 */
package com.jallelin.common.ccc.weight

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.jallelin.common.R

/**
 * <pre>
 *     desc   : 对话框的基类，重写了隐藏虚拟按键的功能
 * </pre>
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context, styleRes: Int = R.style.BaseStyleDialog,
    /**
     * 是否不可返回，默认可返回
     */
    private val isNoReturn: Boolean = false
) :
    Dialog(context, styleRes) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                // A dim of 0.95 makes what lies behind almost fully dark.
                layoutParams.dimAmount = 0.95f
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        if (isNoReturn) {
            // Returning true for Back consumes both its down and up events, so Back neither
            // cancels nor dismisses the dialog. Other keys return false and keep default handling.
            setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun show() {
        // The window stays non-focusable through super.show and the flag change, and focus is
        // allowed again only at the end.
        window!!.focusNotAle()
        super.show()
        if(checkNavigationBarShow()){
            hideNavigationBar(window!!)
        }
        window!!.clearFocusNotAle()
    }


    open fun hideNavigationBar(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

     fun checkNavigationBarShow(): Boolean {
         // Infix `and` binds tighter than `==`. If either HIDE_NAVIGATION or
         // LAYOUT_HIDE_NAVIGATION is set, the masked value is non-zero and the result is false, so
         // hiding is skipped.
         return window!!.decorView.systemUiVisibility and
                 (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                 or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == 0
    }

    /**
     * 修改focuse焦点
     */
    private fun Window.focusNotAle(){
        // Private copies of the UIStatusBarHelper focus-flag methods, as extensions on Window.
        this.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    /**
     * 清除修改focuse焦点
     */
    private fun Window.clearFocusNotAle(){
        this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

}
