/*
 * Reward record with name, icon, tips, count, type, payment status and an optional headframe.
 */
package com.cynevex.jdfastjdc.net.bean

data class BuyTeaGoodBean(
    val reward_id: Int,
    val explain: String?,
    val icon: String?,
    val reward_name: String?,
    val tips: String?,
    val reward_num: Int,
    val reward_type: Int,
    val pay_status: Int,
    val headframe: Headframe?
)
