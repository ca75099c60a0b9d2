/*
 * Immutable account record of nullable strings and integer fields; generated equals, hashCode and
 * copy cover every property.
 */
package com.cynevex.jdfastjdc.net.bean

data class AccountBean(
    val avatar: String?,
    val bindApple: Int,
    val bindQq: Int,
    val bindWechat: Int,
    val current_channel: String?,
    val id: Int,
    val identity_id: Int,
    val nickname: String?,
    val phone: String?,
    val reg_time: Int,
    val saveNickNameNum: Int
)
