// Stand-in for the XPopup library's API (not served): a popup that fills the screen.
package com.jallelin.common.ccc.xpop.impl

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.jallelin.common.ccc.xpop.enums.PopupAnimation

open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    /**
     * The container of the popup's layout.
     */
    val fullPopupContainer: FrameLayout get() = popupContentView

    override fun contentLayoutParams() = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun defaultAnimation(): PopupAnimation? = null
}
