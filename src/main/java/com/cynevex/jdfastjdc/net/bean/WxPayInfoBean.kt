/*
 * Holds nine strings that may each be null; backticks let one field use the Kotlin keyword package
 * as its name.
 */
package com.cynevex.jdfastjdc.net.bean

data class WxPayInfoBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val `package`: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?,
    val order: String?,
    val orderId: String?,
)
