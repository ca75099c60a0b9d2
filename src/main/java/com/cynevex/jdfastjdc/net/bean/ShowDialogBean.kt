/*
 * Immutable data class of text, icon, limit, show and reward fields; only the String fields can be
 * null.
 */
package com.cynevex.jdfastjdc.net.bean

data class ShowDialogBean(
    val desc: String?,
    val desc_sub: String?,
    val icon: String?,
    val is_limit: Int,
    val isshow: Int,
    val limit_time: Int,
    val reward_name: String?,
    val reward_num: Int,
    val reward_type: Int
)
