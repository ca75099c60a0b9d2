/*
 * Shows a full-screen tips dialog with body text and two buttons; tapping either reports its index
 * to the callback, 0 for left and 1 for right, and then dismisses the popup. setParams stores the
 * texts and callback in fields that onCreate copies into the views once, so it has to be called
 * before the popup is created.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.DialogCommonTipsBinding
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

class CommonTipsPopupView(context: Context) : FullScreenPopupView(context) {

    private var content:String? = null
    private var leftText:String? = null
    private var rightText:String? = null
    private var callBack:((Int)->Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCommonTipsBinding.bind(contentView)

        AnimUtils.addClickScale(binding.leftTv)
        AnimUtils.addClickScale(binding.rightTv)

        binding.contentText.text = content
        binding.leftTv.text = leftText
        binding.rightTv.text = rightText

        binding.leftTv.setOnSingleClickListener {
            // The callback runs before smartDismiss is called, so it sees the popup still showing.
            callBack?.invoke(0)
            smartDismiss()
        }

        binding.rightTv.setOnSingleClickListener {
            callBack?.invoke(1)
            smartDismiss()
        }
    }

    fun setParams(content: String, leftText: String, rightText: String,callBack:(Int)->Unit):CommonTipsPopupView{
        this.callBack = callBack
        this.content = content
        this.leftText = leftText
        this.rightText = rightText
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_tips
    }

}
