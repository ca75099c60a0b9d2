package com.cynevex.jdfastjdc.net.bean

/**
 * Avatar, id and nickname are all nullable, so any may be absent.
 */
data class UserInfo(
    val avatar: String?,
    val id: String?,
    val nickname: String?
)
