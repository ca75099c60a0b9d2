/*
 * Shows a bottom dialog with one switch. The switch starts at the status passed in, and each
 * toggle is saved to SPUtils under "spell_auto_submit".
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.BaseDialog
import app.binding.DialogSpellSettingBinding

class SpellSettingDialog(context: Context,val status: Boolean) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSpellSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These settings give the dialog the same full-width, bottom-anchored, 0.7-dim window as
        // ShareDialog.
        val param = window?.attributes
        param?.dimAmount = 0.7f
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        param?.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        param?.gravity = Gravity.BOTTOM

        // The initial state is set before the listener is attached, so setting it does not write a
        // preference.
        binding.ivSwitch.isChecked = status
        binding.ivSwitch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("spell_auto_submit", isChecked)
        }
    }
}
