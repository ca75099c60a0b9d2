/*
 * Shows a RewardFullDialog through XPopup with the same base setup in every method: spring-scale
 * animation, no navigation bar, destroyed on dismiss, and not closable with the back key. The
 * load(item) overload builds the dialog from a RewardInfoBean. The other two take a dialog the
 * caller has already built, which lets the caller keep its own reference. loadLight differs from
 * load by leaving out the tinted status bar and turning off the dimmed shadow background.
 * dialogCallback, which may be null, is passed straight to setPopupCallback.
 */
package com.cynevex.jdfastjdc.event

import android.content.Context
import android.graphics.Color
import com.jallelin.common.ccc.xpop.XPopup
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.ui.dialog.PopSimpleCallback
import com.cynevex.jdfastjdc.ui.dialog.RewardFullDialog
import com.cynevex.jdfastjdc.ui.dialog.anim.SpringScaleAnim

class RewardWrapperHelper {

    /**
     * 显示全屏的弹窗
     *
     * @param context         Context
     * @param item            弹窗所需的数据
     * @param dialogCallback  默认为null
     */
    fun load(context: Context, item: RewardInfoBean, dialogCallback: PopSimpleCallback? = null) {
        // The status bar gets a translucent black tint (alpha 0x90) so it blends into the popup's
        // backdrop.
        XPopup.Builder(context)
            .statusBarBgColor(Color.parseColor("#90000000"))
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnBackPressed(false)
            .customAnimator(SpringScaleAnim())
            .setPopupCallback(dialogCallback)
            .asCustom(RewardFullDialog(context, item))
            .show()
    }

    /**
     * 显示全屏的弹窗
     *
     * @param context         Context
     * @param dialog          对象
     * @param dialogCallback  默认为null
     */
    fun loadLight(context: Context, dialog: RewardFullDialog, dialogCallback: PopSimpleCallback? = null) {
        // No statusBarBgColor and hasShadowBg(false), so the content behind the dialog stays
        // undimmed.
        XPopup.Builder(context)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnBackPressed(false)
            .customAnimator(SpringScaleAnim())
            .setPopupCallback(dialogCallback)
            .asCustom(dialog)
            .show()
    }

    /**
     * 显示全屏的弹窗
     *
     * @param context         Context
     * @param dialog          对象
     * @param dialogCallback  默认为null
     */
    fun load(context: Context, dialog: RewardFullDialog, dialogCallback: PopSimpleCallback? = null) {
        // Same setup as load(item), but uses the caller's dialog instance.
        XPopup.Builder(context)
            .statusBarBgColor(Color.parseColor("#90000000"))
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnBackPressed(false)
            .customAnimator(SpringScaleAnim())
            .setPopupCallback(dialogCallback)
            .asCustom(dialog)
            .show()
    }

    companion object {
        val INSTANCE: RewardWrapperHelper by lazy { RewardWrapperHelper() }
    }

}
