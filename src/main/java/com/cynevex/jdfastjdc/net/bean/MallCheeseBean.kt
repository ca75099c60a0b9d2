/*
 * Immutable data class for one mall entry; all eight fields are non-null, and money is a String.
 */
package com.cynevex.jdfastjdc.net.bean

data class MallCheeseBean(
    val explain: String,
    val icon: String,
    val id: Int,
    val is_present: Int,
    val melon_nums: Int,
    val money: String,
    val name: String,
    val present_nums: Int
)
