/*
 * Read-only user record in which avatar and nickname may be null, so readers must handle those as
 * missing.
 */
package com.cynevex.jdfastjdc.net.bean

data class UpdateUserBean(
    val avatar: String?,
    val id: Int,
    val nickname: String?,
    val saveNickNameNum: Int
)
