/*
 * Shows a full-screen one-button dialog with a title, body text and an optional checkbox row.
 * Confirming with the box ticked stores 1 under a caller-given key through SPUtils. setParams only
 * fills fields, and onCreate copies them into the views once, so setParams must be called before
 * the popup is created.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.View
import app.binding.NeverAgainDialogBinding
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

class CommonOneBtnNeverPopupView(context: Context) : FullScreenPopupView(context) {
    private var title: String? = null
    private var content: String? = null
    private var btnText: String? = null
    private var spText: String? = null
    private var callBack: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = NeverAgainDialogBinding.bind(contentView)

        AnimUtils.addClickScale(binding.confirmText)

        binding.contentLayout.setOnSingleClickListener { }
        binding.confirmText.setOnSingleClickListener { smartDismiss() }
        // Tapping anywhere in the row toggles the checkbox, not only the box itself.
        binding.linearLayout.setOnSingleClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        binding.confirmText.setOnSingleClickListener {
            // The key is written only when the box is ticked and spText is non-null; either way
            // the callback runs, then the popup dismisses.
            if (binding.checkBox.isChecked) {
                spText?.let {
                    SPUtils.put(spText!!, 1)
                }
            }
            callBack?.invoke()
            smartDismiss()
        }
        // With no key there is nothing to store, so the checkbox row is hidden; for example
        // setParams(title = "Hi") gives a plain one-button dialog.
        if (spText == null) {
            binding.linearLayout.visibility = View.GONE
        }
        binding.titleText.text = title
        binding.contentText.text = content
        binding.confirmText.text = btnText

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_onebtn_neveragain
    }


    fun setParams(
        title: String? = null,
        content: String? = null,
        btnText: String? = null,
        spText: String? = null,
        callBack: (() -> Unit)? = null,
    ): CommonOneBtnNeverPopupView {
        this.title = title
        this.content = content
        this.btnText = btnText
        this.spText = spText
        this.callBack = callBack
        return this
    }


}
