// Stand-in for the XPopup library's API (not served): what a popup tells its callback.
package com.jallelin.common.ccc.xpop.interfaces

import com.jallelin.common.ccc.xpop.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?)
    fun beforeShow(popupView: BasePopupView?)
    fun onShow(popupView: BasePopupView?)
    fun beforeDismiss(popupView: BasePopupView?)
    fun onDismiss(popupView: BasePopupView?)

    /**
     * True when the callback handled the back key itself.
     */
    fun onBackPressed(popupView: BasePopupView?): Boolean
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int)
    fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean)
    fun onClickOutside(popupView: BasePopupView?)
}
