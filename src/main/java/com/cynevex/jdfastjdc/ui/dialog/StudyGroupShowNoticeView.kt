/*
 * Full-screen popup that shows a group notice read-only. setParams stores the GroupNotice, and
 * onCreate writes its fields into the layout's text views and makes the close text dismiss the
 * popup.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupNotice
import app.binding.ShowNoticeBinding

/**
 * 群公告展示弹窗
 */
class StudyGroupShowNoticeView(context: Context) : FullScreenPopupView(context) {

    private var data: GroupNotice? = null
    override fun onCreate() {
        super.onCreate()
        val root =ShowNoticeBinding.bind(contentView)
        // A null or empty ip_addr shows an empty line; otherwise the IP-location label is
        // prefixed.
        root.tvIp.text = if (data?.ip_addr.isNullOrEmpty())"" else "IP属地："+data?.ip_addr
        val describe = data?.describe
        // A null notice or a blank description falls back to the learn_group_empty string.
        if (describe.isNullOrBlank()){
            root.tvDescription.text = context.getString(R.string.learn_group_empty)
        }else{
            root.tvDescription.text = describe
        }
        // With no notice, the two number views keep whatever text the layout gives them.
        data?.let {
            root.tvCompleteTime.text = it.day_last_time.toString()
            root.tvOutDay.text = it.not_task_day_out.toString()
        }
        root.tvClose.setOnClickListener {
            smartDismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.study_group_show_notice_view
    }


    fun setParams(data: GroupNotice?):StudyGroupShowNoticeView{
        this.data = data
        return this
    }

}
