/*
 * Holds one task entry's id, word count, status and reward list.
 */
package com.cynevex.jdfastjdc.net.bean

data class TaskListBean(
    var id: String?,
    var words_num: Int?,
    var status: Int?,
    var rewardList: MutableList<TaskRewardBean>?
)
