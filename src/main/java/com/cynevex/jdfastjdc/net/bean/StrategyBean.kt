/*
 * Immutable value holder whose seven fields are all nullable, so any of them may be absent.
 */
package com.cynevex.jdfastjdc.net.bean

data class StrategyBean(
    val explain: String?,
    val icon: String?,
    val is_limit: Int?,
    val limit_time: Long?,
    val reward_name: String?,
    val reward_num: Int?,
    val reward_type: Int?
)
