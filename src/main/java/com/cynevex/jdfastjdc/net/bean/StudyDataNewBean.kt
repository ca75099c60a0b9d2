/*
 * Holds a DayRecordBean list with avg_nums and msg; every field may be null, so readers must
 * null-check.
 */
package com.cynevex.jdfastjdc.net.bean

data class StudyDataNewBean(
    val list: ArrayList<DayRecordBean>?,
    val avg_nums: Int?,
    val msg: String?
)
