/*
 * Holds a day's Float avg_number, Int review, study and study_time values, is_over and an optional
 * prop.
 */
package com.cynevex.jdfastjdc.net.bean

data class DayRecordBean(
    val day: String,
    val avg_number: Float,
    val review_num: Int,
    val study_num: Int,
    val study_time: Int,
    val is_over: Int,
    val prop: String?
)
