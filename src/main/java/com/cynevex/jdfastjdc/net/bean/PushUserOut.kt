/*
 * Immutable holder of a nullable nickname with non-null leaderId and user_id integers.
 */
package com.cynevex.jdfastjdc.net.bean

data class PushUserOut(
    val nickname: String?,
    val leaderId: Int,
    val user_id: Int
)
