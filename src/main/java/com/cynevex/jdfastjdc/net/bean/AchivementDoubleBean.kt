/*
 * Plain data class, not Parcelable; both totals default to 0 when omitted but still accept null,
 * while reward_num has no default.
 */
package com.cynevex.jdfastjdc.net.bean

data class AchivementDoubleBean(
    val reward_icon: String?,
    val explain: String?,
    val adSurplusNum: Int,
    val adNextTime: Int,
    val adRecordId: String?,
    val reward_num: Int? ,
    val reward_name: String?,
    val totalMelonSeeds: Int? = 0,
    val totalDebris: Int? = 0
)
