/*
 * Pairs an integer version with a list of strings; as a data class it is compared by value.
 */
package com.cynevex.jdfastjdc.net.bean

data class UpdateDbBean(
    val latest_version: Int,
    val  sql_context :List<String>
)
