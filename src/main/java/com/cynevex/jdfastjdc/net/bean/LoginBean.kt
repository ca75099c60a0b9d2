/*
 * Holds a login result: a token, user info and three nullable Int status values.
 */
package com.cynevex.jdfastjdc.net.bean

data class LoginBean(
    val isExam: Int?,
    val isIdentity: Int?,
    val needBindPhone: Int?,
    val token: String?,
    val userInfo: UserInfo?
)
