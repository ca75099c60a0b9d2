// Stand-in for the XPopup library's API (not served): the builder that sets a popup's options.
package com.jallelin.common.ccc.xpop

import android.content.Context
import com.jallelin.common.ccc.xpop.animator.PopupAnimator
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.jallelin.common.ccc.xpop.core.PopupInfo
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.jallelin.common.ccc.xpop.interfaces.XPopupCallback

object XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean?) = apply { info.dismissOnBackPressed = value ?: true }
        fun dismissOnTouchOutside(value: Boolean?) = apply { info.dismissOnTouchOutside = value ?: true }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun customAnimator(animator: PopupAnimator?) = apply { info.customAnimator = animator }
        fun popupAnimation(animation: PopupAnimation) = apply { info.popupAnimation = animation }
        fun animationDuration(duration: Int) = apply { info.animationDuration = duration }
        fun setPopupCallback(callback: XPopupCallback?) = apply { info.xPopupCallback = callback }
        fun statusBarBgColor(color: Int) = apply { info.statusBarBgColor = color }
        fun isLightStatusBar(value: Boolean) = apply { info.isLightStatusBar = value }
        fun hasStatusBar(value: Boolean) = apply { info.hasStatusBar = value }
        fun hasNavigationBar(value: Boolean) = apply { info.hasNavigationBar = value }
        fun autoOpenSoftInput(value: Boolean?) = apply { info.autoOpenSoftInput = value ?: false }
        fun autoFocusEditText(value: Boolean) = apply { info.autoFocusEditText = value }
        fun moveKeyboardType(type: Int) = apply { info.moveKeyboardType = type }

        /**
         * Hands the options to the popup; show() then shows it.
         */
        fun asCustom(popupView: BasePopupView?): BasePopupView = popupView!!.also { it.popupInfo = info }
    }
}
