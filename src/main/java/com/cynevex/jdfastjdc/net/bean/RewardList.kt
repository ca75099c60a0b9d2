/*
 * Holds one reward entry: nullable text fields, plus an integer count and type.
 */
package com.cynevex.jdfastjdc.net.bean

data class RewardList(
    val explain: String?,
    val icon: String?,
    val reward_id: String?,
    val reward_name: String?,
    val reward_num: Int,
    val reward_type: Int
)
