package com.cynevex.jdfastjdc.net.bean

/**
 * Every field is nullable, so check rewardType before relying on rewardNum or rewardId.
 */
data class RewardBean(
    var rewardType:Int?,//奖励类型(1:瓜子，2:钥匙，3:卡片，4: 蓝色盲盒，5:仓鼠)
    var rewardNum:Int?,//奖励的数量(type3是卡片是具体卡片，其余不需要)
    var rewardId:Int?,//奖励类型3的时候,代表卡片等级(1-6)
    var rewardName:String?,//奖励名字
    var icon:String?//奖励icon
)
