/*
 * Shows a full-screen dialog with a title, body text and two buttons; each tap reports 0 for left
 * or 1 for right to an optional callback and then dismisses the popup. setParams fills fields that
 * onCreate copies into the views a single time, so it must come before the popup is created.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.DialogTipsBinding
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

class CommonTitlePopupView (context: Context) : FullScreenPopupView(context) {

    private var title:String? = null
    private var content:String? = null
    private var leftText:String? = null
    private var rightText:String? = null
    private var callBack:((Int)->Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTipsBinding.bind(contentView)

        AnimUtils.addClickScale(binding.leftText)
        AnimUtils.addClickScale(binding.rightText)

        binding.titleTv.text = title
        binding.contentTv.text = content
        // Button texts default to null in setParams, which leaves these labels empty; for example
        // setParams("T", "C") shows blank buttons that still report their index and dismiss.
        binding.leftText.text = leftText
        binding.rightText.text = rightText

        binding.leftText.setOnSingleClickListener {
            callBack?.invoke(0)
            smartDismiss()
        }

        binding.rightText.setOnSingleClickListener {
            callBack?.invoke(1)
            smartDismiss()
        }

    }

    fun setParams(title:String, content: String, leftText: String?=null, rightText: String?=null, callBack:((Int)->Unit)? = null):CommonTitlePopupView{
        this.title = title
        this.callBack = callBack
        this.content = content
        this.leftText = leftText
        this.rightText = rightText
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips
    }

}
