// Stand-in for the XPopup library's API (not served): a popup along the bottom of the screen,
// sliding up.
package com.jallelin.common.ccc.xpop.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.jallelin.common.ccc.xpop.enums.PopupAnimation

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun contentLayoutParams() = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
    )

    override fun defaultAnimation() = PopupAnimation.TranslateFromBottom
}
