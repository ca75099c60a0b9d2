/*
 * Holds a list of AchivementItemReward entries plus three integer counters, and is not Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

data class TaskAwardBean(
    val rewardsList: List<AchivementItemReward>,
    val taskNewuserTime: Int,
    val totalDebris: Int,
    val totalMelonSeeds: Int
)
