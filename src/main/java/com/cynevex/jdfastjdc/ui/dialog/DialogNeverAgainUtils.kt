/*
 * Holds string keys and one helper that builds a CommonNeverPopupView from the given texts, key,
 * button drawable and click function, then hands it to UIUtils.showPopup.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.UIUtils

object DialogNeverAgainUtils {
    /**
     * Each key's value equals its constant's name, for example sp_dialog_spell_showagain holds
     * "sp_dialog_spell_showagain".
     */
    const val sp_dialog_rememberword_showagain="sp_dialog_rememberword_showagain"
    const val sp_dialog_reviewword_showagain="sp_dialog_reviewword_showagain"
    const val sp_dialog_mainremember_showagain="sp_dialog_mainremember_showagain"
    const val sp_dialog_spell_showagain="sp_dialog_spell_showagain"
    const val sp_dialog_learn_review_spell_showagain="sp_dialog_learn_review_spell_showagain"

    /**
     * 显示common弹窗
     */
    fun showCommonDialog(context:Context, content:String, leftbtntext:String, rightbtn:String, sprecord:String, @DrawableRes shapeDrawable: Int = R.drawable.dialog_cancel_btn,
                       clickFun:(isok: Int)->Unit) {
        // setParams is chained on the new popup before it reaches showPopup, so its values are
        // already in place when the popup is shown.
        UIUtils.showPopup(
            context,
            CommonNeverPopupView(context=context).setParams(content,leftbtntext,rightbtn,sprecord,shapeDrawable,clickFun))
    }
}
