/*
 * Immutable data holder with a nullable name and two required integer counts, compared by value.
 */
package com.cynevex.jdfastjdc.net.bean

data class Condition(
    val name: String?,
    val str_finish: Int,
    val str_nums: Int
)
