package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.R

internal class UpdateNameCallback(
    private val activity: LearnGroupSittingActivity,
    private val s: String,
    private val i: Int
) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        // Runs only on success, so a failed update leaves title and bean unchanged.
        activity.findViewById<TextView>(R.id.tv_group_name).text = s
        activity.bean?.groupName = s
        activity.bean?.is_open = i
    }

}
