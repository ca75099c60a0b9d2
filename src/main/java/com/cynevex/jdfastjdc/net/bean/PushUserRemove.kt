/*
 * Immutable removal details: nickname and reason may be null, the three integers cannot.
 */
package com.cynevex.jdfastjdc.net.bean

data class PushUserRemove(
    val nickname: String?,
    val outId: Int,
    val outType: Int,
    val reason: String?,
    val user_id: Int
)
