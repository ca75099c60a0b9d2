/*
 * Shows a full-screen popup for an achievement that has not yet been claimed: its reward icon, its
 * name, and progress as "learned/total" with a matching bar. `setParams` must run before the popup
 * is created, because `onCreate` reads both lateinit fields. The close icon only dismisses the
 * popup, while `textView44` dismisses it and then runs the caller's callback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import app.binding.DialogAchivmentUngetBinding
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AchivementItem
import com.cynevex.jdfastjdc.utils.AnimUtils

class AchievementPopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * If `onCreate` reads this before `setParams` has set it, Kotlin throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var data: AchivementItem
    private lateinit var callback: () -> Unit

    override fun getImplLayoutId() = R.layout.dialog_achivment_unget

    override fun onCreate() {
        super.onCreate()

        val binding = DialogAchivmentUngetBinding.bind(contentView)
        AnimUtils.addClickScale(binding.textView44)

        GlideUtils.load(data.reward_icon, binding.imageView31)
        binding.tvName1.text = data.reward_name   //未领取成就名称
        binding.tvProgress.text = StringBuilder()
            .append(data.currentlearned_num)
            .append("/")
            .append(data.words_num)
            .toString()//记忆进度

        //记忆进度条
        binding.progressBar.progress = getProgress(data.currentlearned_num, data.words_num)


        binding.ivClose.setOnSingleClickListener {
            smartDismiss()
        }

        binding.textView44.setOnSingleClickListener {
            dismiss()
            // The callback runs after `dismiss` has been requested, so it is not tied to the popup
            // still being visible.
            callback.invoke()
        }
    }

    fun setParams(data: AchivementItem,callback: () -> Unit): AchievementPopupView {
        this.data = data
        this.callback = callback
        return this
    }

    /**
     * This gives a whole-number percentage, truncated toward zero. For example, 3 and 8 give 37.5,
     * which becomes 37. When `num1` is at least `num2` the result is capped at 100, so a `num2` of
     * 0 with a `num1` of 0 or more returns 100 without dividing.
     */
    private fun getProgress(num1: Int, num2: Int): Int {
        return if (num1 < num2) {
            (num1 / num2.toDouble() * 100).toInt()
        } else 100
    }
}
