/*
 * Holds one daily task's fields; only is_reward is var, so it alone can change after construction.
 */
package com.cynevex.jdfastjdc.net.bean

data class DailyTaskBean(
    val description: Any?,
    val explain: String,
    val id: Int,
    var is_reward: Int,
    val jumptype: Int,
    val name: String,
    val need_num: Int,
    val reward_icon: String,
    val reward_name: String,
    val rewardnum: Int,
    val rewardtype: Int,
    val status: Int,
    val type: Int,
    val study_today: Int
)
