/*
 * Reward and share data: an optional video bean, source type and id, share type, title, content
 * and icon, plus num and VIP counts that default to 0.
 */
package com.cynevex.jdfastjdc.net.bean

data class RewardInfoBean(
    var rewardVideoBean: RewardVideoBean?=null,
    var sourceType: String?=null,
    var id: String?=null,//参照 dictionary_source
    var type: Int? = 0,//分享内容类型1:文字 2：图片
    var title: String? = null,//分享内容标题
    var content: String? = null,//分享内容——微信引用
    var icon: String? = null,//分享内容图标——微信分享卡片
    var num: Int = 0,
    var enjoyVipTimeNumber: Int=0
)
