package com.cynevex.jdfastjdc.net.bean

/**
 * Only activity and vocabularyTip are var, so only those two can change after the object is built.
 */
data class UserTipBean(
    var activity: Int, //是否有首页活动
    val activityTipImg: String?,//首页活动图片地址
    val emailId: MutableList<Int>?,
    val emailNum: Int,
    val emailTipImg: String?,//礼物标识图片
    val newGoods: Int,
    val newHamster: Int, //是否有新仓鼠
    val todayIsSign: Int, //今天是否签到
    val vocabularyNum: Int, //是否有长词任务
    var vocabularyTip: Int, //是否显示长词任务提示
    val vocabularyTipImg: String?,//长词任务图片地址
    val taskNewuserTip: Int,//新手任务
    val tip: Int //是否要显示有礼物可以领
)
