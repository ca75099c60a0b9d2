/*
 * Holds data in mostly read-only fields; only isTeaVip can be changed, and bgImg2, testType and
 * headframe may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class TeaBean(
    val bgImg: BgImg,
    val bgImg2: List<Img1>?,
    val testType: String?,
    val goods: List<Good>,
    val headframe: Headframe?,
    var isTeaVip: Int,
    val defaultPay: String,
    val bottonTip: String,
    val teadata: List<Teadata>
)
