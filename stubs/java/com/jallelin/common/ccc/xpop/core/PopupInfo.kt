// Stand-in for the XPopup library's API (not served): the options XPopup.Builder sets on a popup.
package com.jallelin.common.ccc.xpop.core

import com.jallelin.common.ccc.xpop.animator.PopupAnimator
import com.jallelin.common.ccc.xpop.enums.PopupAnimation
import com.jallelin.common.ccc.xpop.interfaces.XPopupCallback

class PopupInfo {
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var hasShadowBg = true
    var isDestroyOnDismiss = false
    var customAnimator: PopupAnimator? = null
    var popupAnimation: PopupAnimation? = null
    var animationDuration = 300
    var xPopupCallback: XPopupCallback? = null
    var statusBarBgColor = 0
    var isLightStatusBar = false
    var hasStatusBar = true
    var hasNavigationBar = true
    var autoOpenSoftInput = false
    var autoFocusEditText = true
    var moveKeyboardType = 0
}
