/*
 * Calendar entry list with dk_days, review_days and study_days counts; every field is mutable.
 */
package com.cynevex.jdfastjdc.net.bean

data class ClalendarBean(
    var calendar: List<Calendar>,
    var dk_days: Int,
    var review_days: Int,
    var study_days: Int
)
