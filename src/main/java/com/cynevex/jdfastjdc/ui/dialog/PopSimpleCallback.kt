/*
 * Adapts XPopupCallback so a listener only has to supply a no-argument onDismiss. Dismiss events
 * are forwarded to it, show events go to an empty no-argument onShow, and every other hook does
 * nothing.
 */
package com.cynevex.jdfastjdc.ui.dialog

import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.jallelin.common.ccc.xpop.interfaces.XPopupCallback

abstract class PopSimpleCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
        onShow()
    }

    override fun onDismiss(popupView: BasePopupView?) {
        onDismiss()
    }

    /**
     * Called from onDismiss(popupView) each time the popup closes, and the popup view itself is
     * not passed on.
     */
    abstract fun onDismiss()

    fun onShow() {}

    override fun onCreated(popupView: BasePopupView?) {

    }

    override fun beforeShow(popupView: BasePopupView?) {

    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    override fun onBackPressed(popupView: BasePopupView?) = false

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }
}
