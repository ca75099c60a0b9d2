/*
 * Shows a full-screen dialog with body text and two buttons, reporting which one was tapped to a
 * single listener as 0 for left or 1 for right. setText and setButtonClickListener only store
 * values and return the view for chaining. onCreate applies them once, so both must be called
 * before the popup is created.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import app.binding.CommonDialogBinding
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

class CommonPopupView (context: Context) : FullScreenPopupView(context){
    private var content:String? = null
    private var leftText:String? = null
    private var rightText:String? = null

    private var callback:((Int)->Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = CommonDialogBinding.bind(contentView)
        AnimUtils.addClickScale(binding.tvLeftBt)
        AnimUtils.addClickScale(binding.tvRightBt)



        // The handler only reports the index; the popup stays shown unless the listener closes it.
        binding.tvLeftBt.setOnSingleClickListener {
            callback?.invoke(0)
        }

        binding.tvRightBt.setOnSingleClickListener {
            callback?.invoke(1)
        }

        binding.tvLeftBt.text = leftText
        binding.tvRightBt.text = rightText
        binding.tvContent.text = content
    }

    fun setText(content:String,leftText:String,rightText:String):CommonPopupView{
        this.content = content
        this.leftText = leftText
        this.rightText = rightText
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    fun setButtonClickListener(listener: (Int) -> Unit):CommonPopupView {
        this.callback = listener
        return this
    }
}
