/*
 * Holds a nullable list of TaskNewUserListBean rows and a Long time that stays writable after
 * construction.
 */
package com.cynevex.jdfastjdc.net.bean

data class TaskNewUserBean(
    val taskList: List<TaskNewUserListBean>?,
    var taskNewuserTime: Long
)
