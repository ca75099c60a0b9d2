/*
 * Immutable entry pairing description and time strings with a number; no field accepts null.
 */
package com.cynevex.jdfastjdc.net.bean

data class Record(
    val description: String,
    val number: Int,
    val time: String
)
