/*
 * Immutable seat data for a user; strings and HeadFrameBean are nullable, sort and user_id are
 * not.
 */
package com.cynevex.jdfastjdc.net.bean

data class PushUserSeat(
    val avatar: String?,
    val hamsterImg: String?,
    val nickname: String?,
    val sort: Int,
    val frame: String?,
    val groupSeatPosition: String?,
    val user_id: Int,
    val headframe: HeadFrameBean?
)
