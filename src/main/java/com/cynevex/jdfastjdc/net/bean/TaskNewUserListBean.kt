/*
 * Describes one row of TaskNewUserBean's list; only status can change after creation, while
 * rewards_detail and rewards may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class TaskNewUserListBean(
    val icon: String,
    val id: Int,
    val name: String,
    val number: Int,
    var status: Int,
    val type: Int,
    val rewards_detail: String?,
    val rewards: List<RewardSimpleBean>?
)
