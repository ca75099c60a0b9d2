/*
 * Pairs a day string with its Record list and a separate Int total.
 */
package com.cynevex.jdfastjdc.net.bean

import java.util.ArrayList

data class DateBean(
    val day: String,
    val list: ArrayList<Record>,
    val total: Int
)
