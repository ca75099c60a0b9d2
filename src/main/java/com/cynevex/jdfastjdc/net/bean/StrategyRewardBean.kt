/*
 * Groups a non-null Rewards list with two non-nullable integer totals.
 */
package com.cynevex.jdfastjdc.net.bean

data class StrategyRewardBean(
    val rewardsList: List<Rewards>,
    val totalDebris: Int,
    val totalMelonSeeds: Int
)
