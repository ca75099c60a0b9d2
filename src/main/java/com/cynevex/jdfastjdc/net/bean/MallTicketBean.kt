/*
 * Immutable data class for one mall ticket entry; all six fields are non-null.
 */
package com.cynevex.jdfastjdc.net.bean

data class MallTicketBean(
    val blind_nums: Int,
    val explain: String,
    val icon: String,
    val id: Int,
    val melon_nums: Int,
    val name: String
)
