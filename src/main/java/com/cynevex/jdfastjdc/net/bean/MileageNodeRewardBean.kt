/*
 * Data holder with two nullable totals defaulting to zero and a reward list that must be supplied.
 */
package com.cynevex.jdfastjdc.net.bean

data class MileageNodeRewardBean(
    var totalMelonSeeds: Int? = 0,
    var totalDebris: Int? = 0,
    var rewardsList:MutableList<NodeRewardBean>
)
