/*
 * Data class of today's review rewards; only todayReviewNumber defaults, to 0.
 */
package com.cynevex.jdfastjdc.net.bean

data class ReviewSucessBean(
    var totalReward:Int?,//今日复习能量奖励值
    var totalMelonSeeds:Int?,//今日已复习瓜子
    var todayReviewNumber:Int? = 0//最后一次更新复习上限
)
