/*
 * Runs when the new-user task detail popup exits. It logs an analytics event, then uses the
 * popup's needDismiss flag to choose between hiding the task entrance and refreshing the entrance
 * along with the tips.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.TaskNewUserBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.MainNewUserTaskView

/** 新手任务详情弹层退出：依据是否需要隐藏入口刷新入口显隐。 */
class NewUserTaskDetailExitAction(
    private val taskNewUserView: MainNewUserTaskView,
    private val activity: MainActivityNew,
    private val taskData: TaskNewUserBean,
    private val userBean: UserBean
) : () -> Unit {

    override fun invoke() {
        reportUMEvent("v2_new_user_task_detail_exit")
        // The hide path zeroes taskNewuserTime on both the task data and the user bean and sets
        // the BUY_TIETIE_SHOW SP flag to false.
        if (taskNewUserView.needDismiss) {
            val dismissLayout = activity.findViewById<LinearLayout>(R.id.ll_newusertask)
            dismissLayout.visibility = View.GONE
            taskData.taskNewuserTime = 0
            userBean.taskNewuserTime = 0
            SPUtils.put(SPUtils.BUY_TIETIE_SHOW, false)
        } else {
            activity.showNewUserTaskEntrance()
            activity.getTip()
        }
    }
}
