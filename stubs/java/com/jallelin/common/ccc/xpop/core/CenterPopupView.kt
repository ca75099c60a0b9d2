// Stand-in for the XPopup library's API (not served): a popup in the middle of the screen.
package com.jallelin.common.ccc.xpop.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
