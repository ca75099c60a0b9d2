/*
 * Applies a confirmed group update locally: the title TextView and the activity's bean take the
 * new name and open flag, and the response body itself is never read.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.R

internal class UpdateNameCallback(
    private val activity: LearnGroupSittingActivity,
    private val groupName: String,
    private val isOpen: Int
) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        activity.findViewById<TextView>(R.id.tv_group_name).text = groupName
        activity.bean?.groupName = groupName
        activity.bean?.is_open = isOpen
    }

}
