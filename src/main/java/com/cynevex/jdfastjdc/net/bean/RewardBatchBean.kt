/*
 * Rewards earned on clearing a level: melon seeds, a reward list, and counts of blind boxes and
 * hamsters.
 */
package com.cynevex.jdfastjdc.net.bean

data class RewardBatchBean(
    val title: String?,
    val totalMelonSeeds: Int,//通关所获得的瓜子
    val rewardsList: List<AchivementItemReward>?,//获得奖励列表
    val newGoods:Int,//获得盲盒次数
    val newHamster:Int//获得仓鼠次数
)
