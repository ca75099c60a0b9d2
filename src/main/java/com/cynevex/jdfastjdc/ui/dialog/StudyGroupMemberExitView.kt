/*
 * Shows a full-screen two-button confirmation popup for leaving a study group and reports which
 * button was tapped as an int flag through a callback. setParams supplies the description, title,
 * button labels and callback, and it must run before onCreate reads the lateinit fields.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import app.binding.StudyGroupExitBinding

class StudyGroupMemberExitView(context: Context) : FullScreenPopupView(context) {


    private var exitGroupTips: String? = null
    private lateinit var callBack: (flag:Int) -> Unit

    private lateinit var title:String
    private lateinit var leftBtn:String
    private lateinit var rightBtn:String

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_member_exit_view
    }


    override fun onCreate() {
        super.onCreate()
        val binding = StudyGroupExitBinding.bind(contentView)
        binding.tvDescription.text=exitGroupTips
        binding.tvLeftButton.setOnSingleClickListener {
            // The left button reports 0 and the right button reports 1. Both then dismiss the
            // popup.
            callBack.invoke(0)
            smartDismiss()
        }
        binding.tvRightButton.setOnSingleClickListener {
            callBack.invoke(1)
            smartDismiss()
        }
        binding.tvTitle.text=title
        binding.tvLeftButton.text=leftBtn
        binding.tvRightButton.text=rightBtn
    }

    /**
     * The defaults give the standard exit wording, so callers can pass only the tips and callback.
     * Returns this for chaining.
     */
    fun setParams(
        exitGroupTips: String?,
        title:String="退出小组",
        leftBtn:String="我再想想",
        rightBtn:String="确定",
        callBack: (flag:Int) -> Unit
    ): StudyGroupMemberExitView {
        this.callBack = callBack
        this.exitGroupTips=exitGroupTips
        this.title=title
        this.leftBtn=leftBtn
        this.rightBtn=rightBtn
        return this
    }

}
