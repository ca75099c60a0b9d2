/*
 * Full-screen popup that shows why the user was removed from a group, using a GroupOutInfoBean,
 * and lets the user send an appeal with an optional note. setParams must be called before the
 * popup is created, because onCreate reads outInfoBean.reason and an unset lateinit field would
 * throw. Each button hides the keyboard and passes the trimmed note to appeal. appeal sends the
 * note with the bean's outId and dismisses the popup in the task it passes to onCallback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.jallelin.common.ccc.net.GroupOutInfoBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.jallelin.common.ccc.xpop.util.KeyboardUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.utils.LoginUtils
import app.binding.StudyGroupByGetOutViewBinding

@SuppressLint("ViewConstructor")
class StudyGroupByGetOutView(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId() = R.layout.study_group_by_get_out_view
    private lateinit var outInfoBean: GroupOutInfoBean
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            context
        )
    }

    override fun onCreate() {
        super.onCreate()
        val contentRoot = StudyGroupByGetOutViewBinding.bind(contentView)
        contentRoot.tvReason.text = outInfoBean.reason
        // Lets a long reason scroll inside its TextView.
        contentRoot.tvReason.movementMethod = ScrollingMovementMethod.getInstance()
        // The left button sends appeal type 0 and the right button sends type 1. Apart from that,
        // the two handlers do the same thing.
        contentRoot.tvLeftButton.setOnSingleClickListener(click = {
            val text = contentRoot.etSuggest.text.toString().trim()
            KeyboardUtils.hideSoftInput(this)
            appeal(0, text)
        })
        contentRoot.tvRightButton.setOnSingleClickListener(click = {
            KeyboardUtils.hideSoftInput(this)
            val text = contentRoot.etSuggest.text.toString().trim()
            appeal(1, text)
        })
    }

    fun appeal(type: Int, content: String) {
        apiService().getAppealApi(LoginUtils.uid, outInfoBean.outId,content,type)
            .onCallback(context, loadingDialog, task = {
                smartDismiss()
            })
    }


    fun setParams(outInfoBean: GroupOutInfoBean): StudyGroupByGetOutView {
        this.outInfoBean = outInfoBean
        return this
    }

}
