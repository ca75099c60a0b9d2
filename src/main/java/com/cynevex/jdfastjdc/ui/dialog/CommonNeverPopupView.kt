/*
 * Shows a full-screen two-button prompt with a "do not show again" checkbox. setParams stores the
 * text, left-button background, preference key and callback, and onCreate applies them, so
 * setParams has to be called before the popup is created. Either button records the checkbox
 * choice, reports which button was pressed and then dismisses.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding.DialogCommonNeveragainBinding
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.AnimUtils

class CommonNeverPopupView(context: Context) : FullScreenPopupView(context) {


    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var shapeDrawable = R.drawable.dialog_cancel_btn
    var spText: String? = null
    var callback: ((Int) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        val binding = DialogCommonNeveragainBinding.bind(contentView)
        // An empty listener still makes the card clickable, so taps on it are consumed by the
        // card.
        binding.contrain1.setOnSingleClickListener { }
        AnimUtils.addClickScale(binding.leftText)
        AnimUtils.addClickScale(binding.rightText)
        binding.leftText.setOnSingleClickListener {
            // When the box is ticked, 1 is saved under spText before the callback runs, so the
            // callback can already read it; spText must be non-null here or the !! throws.
            if (binding.check.isChecked) {
                SPUtils.put(spText!!, 1)
            }
            // The callback receives 0 for the left button and 1 for the right one.
            callback?.invoke(0)
            smartDismiss()
        }
        binding.rightText.setOnSingleClickListener {
            if (binding.check.isChecked) {
                SPUtils.put(spText!!, 1)
            }
            callback?.invoke(1)
            smartDismiss()
        }
        // Lets a tap anywhere on the row flip the checkbox, not only a tap on the box itself.
        binding.linLayout.setOnSingleClickListener {
            binding.check.isChecked = binding.check.isChecked.not()
        }
        binding.leftText.background = ContextCompat.getDrawable(context, shapeDrawable)
        binding.tvContent.text = content
        binding.leftText.text = leftText
        binding.rightText.text = rightText
    }

    fun setParams(
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        spText: String? = null,
        @DrawableRes shapeDrawable: Int = R.drawable.dialog_cancel_btn,
        callback: ((Int) -> Unit)? = null
    ): CommonNeverPopupView {
        this.callback = callback
        this.content = content
        this.leftText = leftText
        this.rightText = rightText
        this.spText = spText
        this.shapeDrawable = shapeDrawable
        return this
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_neveragain
    }

}
