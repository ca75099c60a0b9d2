package com.cynevex.jdfastjdc.net.bean

/**
 * isLearn is the only nullable field, so null-check it before comparing values.
 */
data class StudyStatusBean(
    val newWordNumber: Int,//今日新词
    val reviewNumber: Int,//今日复习
    val todayReviewNumber: Int,//今日已经复习
    val todayWordNumber: Int,//今日已经学习新词
    val isLearn: Int?//是否学习
)
