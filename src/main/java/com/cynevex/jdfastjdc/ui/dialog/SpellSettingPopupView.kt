/*
 * Shows a bottom popup with one switch that starts at the value given to setParams, and saves
 * every change to SPUtils under "spell_auto_submit".
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.xpop.core.BottomPopupView
import com.cynevex.jdfastjdc.R
import app.binding.DialogSpellSettingBinding

class SpellSettingPopupView(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_spell_setting_view

    override fun onCreate() {
        super.onCreate()
        val root = DialogSpellSettingBinding.bind(contentView)
        root.ivSwitch.isChecked = status
        root.ivSwitch.setOnCheckedChangeListener { check, isChecked ->
            SPUtils.put("spell_auto_submit", isChecked)
        }
    }

    private var status: Boolean = false
    /**
     * Call this before the popup is created, because onCreate reads status only once. Later
     * toggles of the switch do not update this field.
     */
    fun setParams(status: Boolean): SpellSettingPopupView {
        this.status = status
        return this
    }
}
