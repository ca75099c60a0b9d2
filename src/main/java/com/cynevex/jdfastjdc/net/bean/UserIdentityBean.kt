package com.cynevex.jdfastjdc.net.bean

/**
 * Pairs a numeric id with a name; equality compares both fields.
 */
data class UserIdentityBean(
    val id: Int,
    val name: String
)
