// Stand-in for the XPopup library's API, which the common library carries under its own package
// and no registry serves: a popup that shows its layout over its activity in a full-screen
// dialog, animates, dismisses, and tells its callback and its subclass each step.
package com.jallelin.common.ccc.xpop.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jallelin.common.ccc.xpop.animator.BuiltInAnimator
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.jallelin.common.ccc.xpop.util.KeyboardUtils

/**
 * This stub never calls its callback's onKeyBoardStateChanged or onDrag, unlike XPopup, which
 * reports changes in the soft keyboard's height and drags of the popups that can be dragged.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    var popupInfo = PopupInfo()

    /**
     * The dialog the popup shows in; null until the first show and after destroy.
     */
    var dialog: Dialog? = null
        private set

    var isShow = false
        private set

    /**
     * The popup's own layout sits in this container, placed by the subclass's gravity and size.
     */
    protected val popupContentView = FrameLayout(context).apply { isClickable = true }

    /**
     * The root of the popup's own layout (getImplLayoutId), once the popup is created.
     */
    protected lateinit var contentView: View

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    private val handler = Handler(Looper.getMainLooper())

    protected open fun getImplLayoutId(): Int = 0

    /**
     * The widest the content may be, in px; 0 or less leaves it as the layout says.
     */
    protected open fun getMaxWidth(): Int = 0

    protected open fun contentGravity() = Gravity.CENTER

    protected open fun contentLayoutParams() = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity()
    )

    protected open fun defaultAnimation(): PopupAnimation? = PopupAnimation.ScaleAlphaFromCenter

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    /**
     * True when the popup handled the back key itself.
     */
    protected open fun onBackPressed(): Boolean = false

    private fun create() {
        addView(popupContentView, contentLayoutParams().also {
            if (getMaxWidth() > 0) it.width = getMaxWidth()
        })
        if (getImplLayoutId() != 0) {
            contentView = LayoutInflater.from(context).inflate(getImplLayoutId(), popupContentView, false)
            popupContentView.addView(contentView)
        }
        // The shadow shows at full strength at once and stays until the dialog goes, unlike
        // XPopup, which fades it in with the show animation and out with the dismiss animation.
        setBackgroundColor(if (popupInfo.hasShadowBg) Color.parseColor("#7F000000") else Color.TRANSPARENT)
        setOnClickListener {
            popupInfo.xPopupCallback?.onClickOutside(this)
            if (popupInfo.dismissOnTouchOutside) dismiss()
        }
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(this@BasePopupView)
            setCancelable(false)
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isShow &&
                    !this@BasePopupView.onBackPressed() && popupInfo.xPopupCallback?.onBackPressed(this@BasePopupView) != true &&
                    popupInfo.dismissOnBackPressed
                ) dismiss()
                keyCode == KeyEvent.KEYCODE_BACK
            }
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (popupInfo.statusBarBgColor != 0) statusBarColor = popupInfo.statusBarBgColor
                if (!popupInfo.hasStatusBar) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                var flags = decorView.systemUiVisibility
                if (popupInfo.isLightStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                if (!popupInfo.hasNavigationBar) flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                decorView.systemUiVisibility = flags
            }
        }
        // The popup goes when its activity goes.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroy()
        })
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        popupInfo.xPopupCallback?.onCreated(this)
        onCreate()
    }

    open fun show(): BasePopupView {
        if (isShow || (context as? Activity)?.isFinishing == true) return this
        if (dialog == null) create()
        popupInfo.xPopupCallback?.beforeShow(this)
        dialog?.show()
        isShow = true
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val animator = popupInfo.customAnimator
            ?: (popupInfo.popupAnimation ?: defaultAnimation())?.let { BuiltInAnimator(it) }
        animator?.apply {
            targetView = popupContentView
            animationDuration = popupInfo.animationDuration
            initAnimator()
            animateShow()
        }
        if (popupInfo.autoOpenSoftInput) focusEditText()?.let { KeyboardUtils.showSoftInput(it) }
        // The subclass's onShow and the callback's onShow run as soon as the show animation
        // starts, unlike XPopup, which calls them only after the show animation has run its
        // duration.
        onShow()
        popupInfo.xPopupCallback?.onShow(this)
        return this
    }

    private fun focusEditText(view: View = popupContentView): EditText? {
        if (!popupInfo.autoFocusEditText) return null
        if (view is EditText) return view.also { it.requestFocus() }
        if (view is ViewGroup) for (i in 0 until view.childCount) focusEditText(view.getChildAt(i))?.let { return it }
        return null
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        popupInfo.xPopupCallback?.beforeDismiss(this)
        val animator = popupInfo.customAnimator
            ?: (popupInfo.popupAnimation ?: defaultAnimation())?.let { BuiltInAnimator(it) }
        if (animator == null) {
            afterDismiss()
            return
        }
        animator.targetView = popupContentView
        animator.animationDuration = popupInfo.animationDuration
        animator.animateDismiss()
        handler.postDelayed({ afterDismiss() }, popupInfo.animationDuration.toLong())
    }

    /**
     * Hides the soft keyboard first, if the popup raised it, then dismisses.
     */
    open fun smartDismiss() {
        KeyboardUtils.hideSoftInput(this)
        dismiss()
    }

    private fun afterDismiss() {
        dialog?.dismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onDismiss()
        popupInfo.xPopupCallback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss) destroy()
    }

    fun destroy() {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        handler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        dialog = null
        isShow = false
        removeAllViews()
        popupContentView.removeAllViews()
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            onDestroy()
        }
    }
}
