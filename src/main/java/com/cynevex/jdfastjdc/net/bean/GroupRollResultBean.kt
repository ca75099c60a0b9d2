/*
 * Immutable group roll result holding counts, totals and a single reward object.
 */
package com.cynevex.jdfastjdc.net.bean

data class GroupRollResultBean(val number:Int,val rollType:Int,val totalDebris:Int,val totalMelonSeeds:Int,val rewardsList: AchivementItemReward)
