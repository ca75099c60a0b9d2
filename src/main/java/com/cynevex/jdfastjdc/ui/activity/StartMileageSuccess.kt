/*
 * On a successful start response, ignores the payload and starts the activity's mileage animation.
 * It then hides the start tip and shows the task panel with the first task's name.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.R

class StartMileageSuccess(private val activity: LearnGroupSittingActivity) :
    (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        activity.startMileageAnim()
        // 隐藏开始里程按钮
        activity.findViewById<
                ConstraintLayout>(R.id.cl_start_tip).visibility = View.GONE
        // 展示任务，使用数组第0个任务
        activity.findViewById<TextView>(R.id.tv_task_content).text = activity.bean?.task?.get(0)?.name
        activity.findViewById<ConstraintLayout>(R.id.cl_task).visibility = View.VISIBLE
    }
}
