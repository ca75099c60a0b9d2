/*
 * Holds a day's review and study counts as strings, plus two day strings.
 */
package com.cynevex.jdfastjdc.net.bean

data class DayBean(
    val day: String,
    val review_num: String,
    val study_num: String,
    val dayfomat: String
)
