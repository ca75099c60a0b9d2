package com.cynevex.jdfastjdc.net.bean

/**
 * Only finish and status are var; changing them changes equals and hashCode, breaking lookup in
 * hashed collections.
 */
data class StrategyTypeBean(
    val condition_list: List<Condition>?,
    val endtime: Int,
    val strategy_type: Int,
    var finish: Int,
    val is_limit: Int,
    val limit_time: Int,
    val name: String?,
    val icon: String?,
    val reward_endtime: Int,
    val rewardlist: List<RewardList>?,
    val starttime: Int,
    var status: Int,
    val taskid: Int,
    val istoast: Int,
    val jumptype: Int,
    val str_nums: Int,
    val str_finish: Int,
    val toast: String?,

    )
