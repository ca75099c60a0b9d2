/*
 * Same reward fields as Rewards, but count and type are integers.
 */
package com.cynevex.jdfastjdc.net.bean

data class RewardsBean(
    val explain: String,
    val icon: String,
    val reward_name: String,
    val reward_num: Int,
    val reward_type: Int
)
