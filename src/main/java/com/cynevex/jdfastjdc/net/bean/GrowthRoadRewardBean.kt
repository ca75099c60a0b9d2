/*
 * Reward totals, a reward list and point text, all nullable with defaults.
 */
package com.cynevex.jdfastjdc.net.bean

data class GrowthRoadRewardBean(
    var totalMelonSeeds: Int? = 0,
    var totalDebris: Int? = 0,
    var rewardsList: List<TaskRewardBean>? = null,
    var point: String? = ""//声望
)
