/*
 * Groups a list of DayBean entries with Today and Total summaries; totalDK is its only mutable
 * field.
 */
package com.cynevex.jdfastjdc.net.bean

data class StudyDataBean(
    val list: ArrayList<DayBean>,
    val today: Today,
    val total: Total,

    var totalDK : Int


)
