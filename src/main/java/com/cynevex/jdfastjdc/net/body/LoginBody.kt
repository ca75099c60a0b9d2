/*
 * Bundles eleven nullable strings of profile and device details into one immutable object.
 */
package com.cynevex.jdfastjdc.net.body

import com.jallelin.common.NoArg

/**
 * As a data class, equality and hashing compare every field.
 */
@NoArg
data class LoginBody(
    val unionid: String?,
    val gender: String?,
    val city: String?,
    val openid: String?,
    val province: String?,
    val avatar: String?,
    val name: String?,
    val uniqe_id: String?,
    val imei: String?,
    val pid: String?,
    val deviceInfo:String?
)
