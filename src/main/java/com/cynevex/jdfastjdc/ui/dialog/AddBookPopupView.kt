/*
 * Full-screen prompt with a cancel button, a confirm button and a checkbox. Cancel only dismisses
 * the prompt. Confirm passes "1" or "0", depending on the checkbox, to the callback set by
 * `setParams`, then dismisses. `setParams` returns the view itself so it can be chained.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import app.binding.DialogAddBookBinding
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

/**
 *去添加新书提示
 */
class AddBookPopupView(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_add_book_layout
    /**
     * This is null until `setParams` is called. While it is null, the confirm button only
     * dismisses the prompt.
     */
    internal var callBack: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        val binding = DialogAddBookBinding.bind(contentView)
        AnimUtils.addClickScale(binding.leftTv)
        AnimUtils.addClickScale(binding.rightTv)

        binding.leftTv.setOnSingleClickListener {
            smartDismiss()
        }

        binding.rightTv.setOnSingleClickListener {
            val type = if (binding.cbCheck.isChecked) "1" else "0"//1:不在提示  0：在提示
            // The choice is reported before the dismiss starts.
            callBack?.invoke(type)
            smartDismiss()
        }

    }

    fun setParams(callBack: (String) -> Unit): AddBookPopupView {
        this.callBack = callBack
        return this
    }

}
