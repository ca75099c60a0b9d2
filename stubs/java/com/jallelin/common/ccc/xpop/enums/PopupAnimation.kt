// Stand-in for the XPopup library's API, which the common library carries under its own package
// and no registry serves: the built-in show and dismiss animations.
package com.jallelin.common.ccc.xpop.enums

enum class PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom
}
