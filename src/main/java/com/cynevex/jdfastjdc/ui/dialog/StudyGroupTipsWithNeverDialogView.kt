/*
 * Records the time it was shown and fills in the count. The whole row toggles the checkbox.
 * Confirm stores the never-again choice, runs the callback and dismisses.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import app.binding.NeverAgainDialogBinding

/**
 * Tells the user how many group members out-studied ("rolled") them, once a day
 * ("roll_popdialog_time"), until "don't show again" is ticked ("roll_never_pop").
 */
@SuppressLint("ViewConstructor")
class StudyGroupTipsWithNeverDialogView(context: Context) : FullScreenPopupView(context) {
    /**
     * A null count shows as 0.
     */
    private var rolledNumber: Int? = null
    private var callBack: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.dialog_onebtn_neveragain

    fun setParams(rolledNumber: Int?, callBack: () -> Unit): StudyGroupTipsWithNeverDialogView {
        this.rolledNumber = rolledNumber
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // The day counts as shown as soon as the popup is created, whether or not confirm is
        // tapped.
        SPUtils.put("roll_popdialog_time", System.currentTimeMillis())
        val binding = NeverAgainDialogBinding.bind(contentView)
        binding.titleText.text = "温馨提示"
        binding.contentText.text = "今天已有${rolledNumber ?: 0}位组员卷了你，快去完成今日任务吧！"
        // A tap anywhere on the row toggles the box, not only on the box itself.
        binding.linearLayout.setOnSingleClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        binding.confirmText.setOnSingleClickListener {
            // The never-again flag is written only from confirm, and only when the box is ticked.
            if (binding.checkBox.isChecked) SPUtils.put("roll_never_pop", true)
            callBack?.invoke()
            smartDismiss()
        }
    }
}
