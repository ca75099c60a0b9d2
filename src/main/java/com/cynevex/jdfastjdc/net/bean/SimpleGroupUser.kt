/*
 * Holds one group member's values; only isSelect is mutable, and it defaults to false.
 */
package com.cynevex.jdfastjdc.net.bean

data class SimpleGroupUser(
    val avatar: String,
    val broll_num: Int,
    val current_user: Int,
    val is_roll: Int,
    val nickname: String,
    val task_complete: Int,
    val user_id: Int,
    var isSelect: Boolean = false,
    val headframe: HeadFrameBean?,
)
