/*
 * Click handler that saves true under the sp_first_scroll_check key with SPUtils, then dismisses
 * the dialog it was built with.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.jallelin.common.ccc.utils.SPUtils
import com.test.uidemo.widget.view.InflateLayoutManager

private class ScrollTipsConfirmClick(private val dialogBuilder: InflateLayoutManager) : (View) -> Unit {
    override fun invoke(it: View) {
        //永久禁止提示
        SPUtils.put("sp_first_scroll_check", true)
        dialogBuilder.dismiss()
    }
}
