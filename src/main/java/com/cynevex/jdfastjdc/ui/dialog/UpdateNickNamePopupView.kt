/*
 * Full-screen popup for editing a nickname: setParams stores a starting name and a callback,
 * onCreate fills the text field from them, and confirm hands the entered text to the callback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.text.TextUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils
import app.binding.DialogUpdateNickNameBinding

class UpdateNickNamePopupView(context: Context) : FullScreenPopupView(context) {
    private var defaultName: String? = null
    var callback: ((String)->Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUpdateNickNameBinding.bind(contentView)

        AnimUtils.addClickScale(binding.btnCancel)
        AnimUtils.addClickScale(binding.btnConfirm)

        binding.edtName.setText(defaultName)
        // Moves the cursor to the end of the prefilled name; skipped when the name is null or
        // blank.
        if(!defaultName.isNullOrBlank()){
            binding.edtName.setSelection(defaultName!!.length)
        }
        binding.btnConfirm.setOnSingleClickListener {
            val value = binding.edtName.text.toString()
            // Empty text shows a toast and keeps the popup open; text of only spaces passes this
            // check and is passed on as is.
            if(TextUtils.isEmpty(value)){
                ToastUtils.toast("请输入昵称")
                return@setOnSingleClickListener
            }
            // The popup is dismissed before the callback runs.
            smartDismiss()
            callback?.invoke(value)
        }

        binding.btnCancel.setOnSingleClickListener { smartDismiss() }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_nick_name
    }

    /**
     * Must be called before onCreate runs, since onCreate reads defaultName only once; returns
     * this so calls can be chained.
     */
    fun setParams(name: String, callback:(String)->Unit): UpdateNickNamePopupView {
        this.callback = callback
        this.defaultName = name
        return this
    }
}
