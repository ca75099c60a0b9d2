/*
 * A full-screen popup for editing a group's name and visibility, where isOpen 0 means private and
 * anything else means public. setParams must be called before the popup is created, because
 * onCreate reads the lateinit name and callback. Checking a radio button animates a lock icon in
 * or out and changes the hint text. Confirm trims the name and rejects a blank one. It calls the
 * callback only when the name or visibility differs from the starting values, then dismisses.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.animation.LinearInterpolator
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.jallelin.common.ccc.xpop.util.KeyboardUtils
import com.cynevex.jdfastjdc.R
import app.binding.StudyGroupEditViewBinding

class StudyGroupEditView(context: Context) : FullScreenPopupView(context) {
    private lateinit var cllBack: ((String, Int) -> Unit)
    private lateinit var name: String
    private var isOpen: Int = 0
    private lateinit var bind: StudyGroupEditViewBinding

    fun setParams(
        name: String,
        isOpen: Int,
        callBack: ((String, Int) -> Unit)
    ): StudyGroupEditView {
        this.cllBack = callBack
        this.name = name
        this.isOpen = isOpen
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_edit_view
    }

    override fun onCreate() {
        super.onCreate()
        bind = StudyGroupEditViewBinding.bind(contentView)
        bind.etContent.setText(name)
        bind.etContent.setSelection(name.length)
        // The listener is attached before the initial isChecked assignments below, so those
        // assignments also run it and set the tip text for the starting state.
        bind.rgTab.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_privacy -> {
                    showLock()
                    bind.tvTips.text = "设为私密后只能通过邀请码加入小组哦~"
                }

                R.id.rb_public -> {
                    hideLock()
                    bind.tvTips.text = "设为公开后其他陌生友友可以直接加入哦！"
                }
            }
        }
        bind.rbPrivacy.isChecked = isOpen == 0
        bind.rbPublic.isChecked = isOpen != 0
        // A public start places the lock straight at hideLock's end state, 50 px left and fully
        // transparent.
        if (isOpen != 0) {
            bind.ivLock.translationX = -50.0f
            bind.ivLock.alpha = 0f
        }
        bind.ivFinish.setOnClickListener { smartDismiss() }
        bind.tvLeftButton.setOnSingleClickListener { smartDismiss() }
        bind.tvRightButton.setOnSingleClickListener {
            // Maps the radio state back to 0 for private or 1 for public. For example, a starting
            // isOpen of 2 with public still checked yields 1, which counts as a change.
            val isOpen = if (bind.rbPrivacy.isChecked) {
                0
            } else {
                1
            }
            val name = bind.etContent.text.toString().trim()
            if (name.isBlank()) {
                ToastUtils.toast("名称不能为空")
                return@setOnSingleClickListener
            }
            // For example, " A " trimmed to "A" against a stored "A" with unchanged visibility
            // skips the callback and only dismisses.
            if (name != this.name || isOpen != this.isOpen) {
                KeyboardUtils.hideSoftInput(this)
                cllBack(name, isOpen)
            }
            smartDismiss()
        }
    }

    /**
     * Slides the lock 50 px left and fades it out over 100 ms. showLock reverses both to the
     * origin and full opacity.
     */
    private fun hideLock() {
        bind.ivLock.animate().translationX(-50f)
            .alpha(0f)
            .setDuration(100) // 动画时长
            .setInterpolator(LinearInterpolator()) // 设置插值器，如LinearInterpolator等
            .start()
    }

    private fun showLock() {
        bind.ivLock.animate().translationX(0f)
            .alpha(1f)
            .setDuration(100) // 动画时长
            .setInterpolator(LinearInterpolator()) // 设置插值器，如LinearInterpolator等
            .start()
    }
}
