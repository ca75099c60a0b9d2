/*
 * Full-screen confirmation popup: the left button only dismisses it, while the right button
 * dismisses it and then runs the callback given to setParams.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import app.binding.StudyGroupStartMileageBinding

/**
 * 开始累计里程弹窗
 */
class StudyGroupStartMileageView(context: Context) : FullScreenPopupView(context) {
    /**
     * lateinit, so setParams must be called before the right button is tapped, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callBack:() ->Unit
    override fun onCreate() {
        super.onCreate()
        val root =StudyGroupStartMileageBinding.bind(contentView)
        root.tvLeftButton.setOnSingleClickListener {
            smartDismiss()
        }
        root.tvRightButton.setOnSingleClickListener {
            // Dismissal comes first and the callback runs after it, on the same tap.
            smartDismiss()
            callBack.invoke()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_start_mileage
    }


    fun setParams(callBack:()->Unit):StudyGroupStartMileageView{
        this.callBack = callBack
        return this
    }
}
