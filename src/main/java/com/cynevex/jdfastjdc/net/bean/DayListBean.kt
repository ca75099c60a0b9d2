/*
 * Pairs an optional day and an Int number with a nullable list of DaysBean items.
 */
package com.cynevex.jdfastjdc.net.bean

data class DayListBean(
    val day: String?,
    val number: Int,
    val list: List<DaysBean?>?
)
