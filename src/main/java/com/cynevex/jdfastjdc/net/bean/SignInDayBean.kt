/*
 * Mutable class of day reward data; both totals default to 0 when omitted.
 */
package com.cynevex.jdfastjdc.net.bean

class SignInDayBean(
    var totalMelonSeeds: Int? = 0,
    var totalDebris: Int? = 0,
    var reward_num: Int?,
    var reward_icon: String?,
    var reward_name: String?,
    var rewardsList: MutableList<DayRewardBean>?
)
