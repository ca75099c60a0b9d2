/*
 * Shows and hides a centred loading popup through XPopup. show builds a new popup with no shadow
 * and no outside-touch dismissal, uses the constructor flag for Back, and keeps the result for
 * dismiss. A second show replaces the stored reference, so only the latest popup can be closed
 * here.
 */
package com.jallelin.common.ccc.weight

import android.content.Context
import com.jallelin.common.ccc.utils.ui.UIStatusBarHelper
import com.jallelin.common.ccc.xpop.XPopup
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.jallelin.common.ccc.xpop.enums.PopupAnimation

/**
 * <pre>
 *     desc   : 打开显示加载提示的 dialog对话框
 * </pre>
 */
class LoadingDialog(val context: Context, val dismiss: Boolean? = true) {

    private var dialog : BasePopupView? = null;

    fun show() {

        dialog = XPopup.Builder(context)
            .hasShadowBg(false)
            .hasNavigationBar(false) // 导航栏是否参与移动
            .isLightStatusBar(true) // 状态栏亮暗
            .dismissOnBackPressed(dismiss) // 点击返回键关闭
            .dismissOnTouchOutside(false) // 点击空白区域关闭
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) // 弹窗动画
            .asCustom(LoadingDialogNew(context)).show();

        // Clears FLAG_NOT_FOCUSABLE on the popup's dialog window, when there is one, so it can
        // take focus.
        dialog?.dialog?.window?.let { UIStatusBarHelper.clearFocusNotAle(it) }

    }

    /**
     * 关闭dialog对话框
     */
    fun dismiss() {
        // Does nothing before the first show.
        dialog?.smartDismiss()
    }

}
