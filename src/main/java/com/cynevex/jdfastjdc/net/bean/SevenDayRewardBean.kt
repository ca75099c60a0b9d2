/*
 * Reward entry with mutable fields; only isGetAward is non-nullable and must always be supplied.
 */
package com.cynevex.jdfastjdc.net.bean

data class SevenDayRewardBean(
    var reward_icon: String?,
    var isget: Int?,
    var reward_name: String?,
    var name: String?,
    var isGetAward: Boolean,
    var id:String?

)
