/*
 * Configures a WebView for page display and runs its pause, resume and teardown. The constructor
 * adds side margins when the layout params support them. It enables JavaScript, DOM storage,
 * database and file access, forbids access from file URLs to other files or origins, and turns off
 * zoom, overscroll and the vertical scrollbar. onPause and onResume pair the WebView's own pause
 * with the timer calls, which are process-wide and affect every WebView. After a completed
 * onDestroy the reference is null, so loadUrl, onPause and onResume do nothing.
 */
package com.jallelin.common.ccc.weight

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper

class CustomWebHelper(webView: WebView?) {

    private var webView : WebView? = webView;

    init {
        if (webView != null) {
            // The margins change only when the existing params already support margins, and they
            // are changed in place.
            if (webView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
                // Uses the application density: at 3.0, 8 dp becomes 24 px on each side.
                layoutParams.leftMargin = UIDisplayHelper.dpToPx(8)
                layoutParams.rightMargin = UIDisplayHelper.dpToPx(8)
            }
            val webSettings: WebSettings = webView.settings
            if (webSettings != null) {
                webSettings.setAllowFileAccess(true) //设置可以访问文件
                webSettings.javaScriptEnabled = true //设置支持Js
                webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新的窗口
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING//设置自适应
                webSettings.setSupportZoom(false) //禁止缩放
                webSettings.builtInZoomControls = false //设置是否出现缩放工具
                webSettings.useWideViewPort = true //扩大比例的缩放
                webSettings.setLoadWithOverviewMode(true) //自适应屏幕
                webSettings.databaseEnabled = true //开启数据库
                webSettings.loadsImagesAutomatically = true //设置自动加载图片
                webSettings.setSupportMultipleWindows(false) //禁止多窗口
                webSettings.setBlockNetworkImage(false) //图片不被阻止
                webSettings.domStorageEnabled = true // 开启DOM存储
                webSettings.setNeedInitialFocus(true) //当webview调用requestFocus时为webview设置节点
                webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
                // Equal default and minimum sizes mean page text is never drawn below 14.
                webSettings.defaultFontSize = 14
                webSettings.minimumFontSize = 14
                webSettings.setAllowFileAccessFromFileURLs(false)
                webSettings.setAllowUniversalAccessFromFileURLs(false)
                //https和http问题
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webView.overScrollMode = View.OVER_SCROLL_NEVER
            webView.isVerticalScrollBarEnabled = false
        }
    }

    fun loadUrl(url: String) {

        webView?.loadUrl(url)

    }

    /**
     * web 释放
     */
    fun onDestroy() {
        if (webView != null) {
            // Timers are resumed first because onPause may have paused them for the whole process.
            webView!!.resumeTimers()
            // Off the main thread the method returns here and skips every step below, including
            // clearing the reference.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return
            }
            webView!!.loadUrl("about:blank")
            webView!!.stopLoading()
            // getHandler is null when the view is not attached, so the queued callbacks are
            // cleared only for an attached view.
            if (webView!!.handler != null) {
                webView!!.handler.removeCallbacksAndMessages(null)
            }
            webView!!.removeAllViews()
            val parent = webView!!.parent
            if (parent is ViewGroup) {
                // The view is detached from its parent before destroy.
                parent.removeView(webView)
            }
            webView!!.webChromeClient = null
            webView!!.tag = null
            webView!!.clearHistory()
            webView!!.destroy()
        }
        // Runs whenever the main-thread path is taken, whether or not the WebView was null.
        webView = null
    }

    /**
     * web 暂停
     */
    fun onPause() {
        if (webView != null) {
            webView!!.onPause()
            webView!!.pauseTimers()
        }
    }

    /**
     * web 恢复
     */
    fun onResume() {
        if (webView != null) {
            webView!!.onResume()
            webView!!.resumeTimers()
        }
    }

}
