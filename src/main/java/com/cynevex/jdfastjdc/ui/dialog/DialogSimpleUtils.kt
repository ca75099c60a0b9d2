/*
 * Builds a CommonOneBtnNeverPopupView from the title, content, button text, optional sprecord and
 * optional callback, then passes it to UIUtils.showPopup. The two methods build the same view. The
 * only difference is that the second one also passes false for both of showPopup's extra flags,
 * while the first leaves those flags at whatever showPopup uses by default.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.cynevex.jdfastjdc.utils.UIUtils

object DialogSimpleUtils {

    const val sp_dialog_word_simple = "sp_dialog_words_simple"

    /**
     * 展示单按钮弹框（CommonOneBtnNeverPopupView），sprecord 传给弹框
     */
    fun showCommonNeverShowDialog(
        context: Context,
        title: String,
        content: String,
        rightbtn: String,
        sprecord: String? = null,
        callBack: (() -> Unit)? = null
    ) {
        UIUtils.showPopup(
            context,
            CommonOneBtnNeverPopupView(context).setParams(
                title,
                content,
                rightbtn,
                sprecord,
                callBack
            )
        )
    }

    /**
     * 同上，showPopup 的两个开关参数均传 false
     */
    fun showCommonUnCancleNeverShowDialog(
        context: Context,
        title: String,
        content: String,
        rightbtn: String,
        sprecord: String? = null,
        callBack: (() -> Unit)? = null
    ) {
        UIUtils.showPopup(
            context,
            CommonOneBtnNeverPopupView(context).setParams(
                title,
                content,
                rightbtn,
                sprecord,
                callBack
            ), false, false
        )
    }

}
