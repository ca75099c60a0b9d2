/*
 * Bottom-anchored dialog that shows one text message, full width and 180dp tall. The constructor
 * values are copied into properties in init. onCreate reads them once to set the dim and the text,
 * so changing them afterwards has no effect unless onCreate runs again.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.binding.PopupBottomEmptyViewBinding
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.weight.BaseDialog
import com.cynevex.jdfastjdc.R

class BottomEmptyDialog(context: Context, word: String, isInside: Boolean) :
    BaseDialog(context, R.style.dialogBottomStyle) {


    var word = ""
    var isInside = false
    init {
        this.word = word
        this.isInside = isInside
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PopupBottomEmptyViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val dialogWindow = this.window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            if (params != null) {
                // An inside dialog gets no dim; any other dialog dims what is behind it to 0.7.
                params.dimAmount = if (isInside) 0f else 0.7f
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The fixed height of 180dp is converted to pixels for the window.
                params.height = UIDisplayHelper.dpToPx(180)
                // 此处可以设置dialog显示的位置
                params.gravity = Gravity.BOTTOM
            }
        }
        // Tapping outside the dialog dismisses it.
        this.setCanceledOnTouchOutside(true)


        binding.tvWord.text = word
    }
}
